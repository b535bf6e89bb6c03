/*
 * Provides one shared emitter that discards each value and immediately returns the unit value.
 */
package app.core;

public final class NoOpCollector implements FlowEmitter {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }
}
