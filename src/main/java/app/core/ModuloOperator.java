/*
 * Reports a span size of 1 for every position and computes plain Java remainders.
 */
package app.core;

public final class ModuloOperator extends SpanSizeProvider {
    @Override
    public final int getSpanSize(int i) {
        return 1;
    }

    @Override
    public final int remainder(int i, int i2) {
        return i % i2;
    }
}
