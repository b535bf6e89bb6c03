/*
 * Adapts a java.util.Random that subclasses supply through random(), forwarding the int and long
 * calls and cutting nextBits down to its top bits.
 */
package app.core;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    // Upper bitCount bits of a random int, 0 when bitCount is 0
    @Override
    public final int nextBits(int bitCount) {
        // Java uses only the low five bits of a shift count, so for bitCount 0 the shift by 32
        // becomes a shift by 0; the mask (-bitCount >> 31) is 0 in that case and -1 for 1 to 32.
        // Example: bitCount 3 gives a mask of -1 and a shift of 29, a value from 0 to 7.
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    /**
     * Called on every draw, so subclasses choose whether the generator is shared or new.
     */
    public abstract Random random();

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    public RandomSource() {
        super(0);
    }
}
