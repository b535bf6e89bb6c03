package app.core;

import java.util.Arrays;

public final class DoubleArrayBuilder extends Counter {
    public double[] values;
    public int size;

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        // Only the first size values are returned, in a new array.
        return Arrays.copyOf(this.values, this.size);
    }

    // grows the array to at least the given capacity, doubling it where that is larger
    @Override
    public final void setCount(int capacity) {
        double[] current = this.values;
        if(current.length < capacity) {
            // Length 4 asked for 5 grows to 8, asked for 20 grows to 20; length 0 grows to exactly
            // the request.
            int doubled = current.length * 2;
            if(capacity < doubled) {
                capacity = doubled;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }
}
