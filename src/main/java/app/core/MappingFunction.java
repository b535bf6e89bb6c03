package app.core;

import io.reactivex.functions.Function;

/** Runs a function over each value of a stream; kind tells which call site made it. */
public final class MappingFunction implements Function<Object, Object> {
    public final int kind;
    public final UnaryFunction function;

    public MappingFunction(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
