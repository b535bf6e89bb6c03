/*
 * Collects long values in a growable array. setCount only enlarges the array and leaves size
 * alone, and getValue wraps a copy of the first size entries in a LongArrayValue.
 */
package app.core;

import java.util.Arrays;

public final class LongArrayBuilder extends Counter {

    public int size;

    public long[] values;

    @Override
    public final Object getValue() {
        long[] result = Arrays.copyOf(values, size);
        return new LongArrayValue(result);
    }

    @Override
    public final void setCount(int count) {
        if(values.length < count) {
            int doubled = values.length * 2;
            // Grows to the larger of double the length and the request: with length 4, a count of
            // 5 gives 8, while a count of 20 gives 20.
            count = count < doubled ? doubled : count;
            values = Arrays.copyOf(values, count);
        }
    }

    @Override
    public final int getCount() {
        return size;
    }
}
