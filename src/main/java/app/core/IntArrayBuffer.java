package app.core;

import java.util.Arrays;

public final class IntArrayBuffer extends Counter {

   public int[] values;
   public int size;

   @Override
   public int getCount() {
      return this.size;
   }

   @Override
   public Object getValue() {
      // Returns a copy trimmed to size, so callers never see the spare capacity.
      return Arrays.copyOf(this.values, this.size);
   }

   // Grows the backing array to at least the requested size, doubling when that is larger.
   @Override
   public void setCount(int required) {
      int[] current = this.values;
      int capacity = current.length;
      if(capacity < required) {
         // A length of 4 with 5 required grows to 8. With 10 required it grows to exactly 10.
         capacity *= 2;
         if(required >= capacity) {
            capacity = required;
         }

         this.values = Arrays.copyOf(current, capacity);
      }
   }
}
