/*
 * Holds two public mutable ints; the no-argument constructor leaves both zero.
 */
package app.core;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public IntPair() {
    }
}
