/*
 * Immutable holder of one int value that is set once in the constructor.
 */
package app.core;

public final class PositionWrapper {
    public final int value;

    public PositionWrapper(int value) {
        this.value = value;
    }
}
