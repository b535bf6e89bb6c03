/*
 * Sequence view over a source with a count, whose take and drop return narrowed views instead of
 * copying elements; kind picks which of two rules the count follows.
 */
package app.core;

import java.util.Iterator;

public final class LimitedSequence implements IterableSource, Enumerable {
   // selects which of the two sequence behaviours this instance has (0 or 1)
   public final int kind;
   public final int count;
   public final IterableSource source;

   public LimitedSequence(IterableSource source, int count, int kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.count = count;
      // A negative count is rejected after the fields are set; for example -1 throws "count must
      // be non-negative, but was -1.".
      if (count < 0) {
         StringBuilder builder = new StringBuilder("count must be non-negative, but was ");
         builder.append(count);
         builder.append('.');
         String message = builder.toString();
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final IterableSource drop(int n) {
      switch (this.kind) {
         case 0: {
            // If count + n overflows int, the result wraps this sequence instead of adding, as
            // with count 1 and n Integer.MAX_VALUE.
            int total = this.count + n;
            IterableSource result;
            if (total < 0) {
               result = new LimitedSequence(this, n, 1);
            } else {
               result = new SubSequence(this.source, this.count, total);
            }

            return result;
         }
         default:
            // With count 5, drop(7) returns this and drop(3) returns a kind 1 view of the source
            // with count 3.
            return n >= this.count ? this : new LimitedSequence(this.source, n, 1);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new ConfigurableIterator(this);
         default:
            return new ConfigurableIterator(this, (byte) 0);
      }
   }

   @Override
   public final IterableSource take(int n) {
      switch (this.kind) {
         case 0: {
            int total = this.count + n;
            IterableSource result;
            if (total < 0) {
               result = new LimitedSequence(this, n, 0);
            } else {
               // With count 3, take(4) gives a kind 0 view of the source with count 7.
               result = new LimitedSequence(this.source, total, 0);
            }

            return result;
         }
         default: {
            int count = this.count;
            // With count 5, take(5) or more yields the empty sequence, and take(2) a SubSequence
            // of the source from 2 to 5.
            if (n >= count) {
               return EmptySequence.INSTANCE;
            }
            return new SubSequence(this.source, n, count);
         }
      }
   }
}
