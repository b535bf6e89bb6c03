package app.core;

import io.reactivex.functions.Function;

/**
 * The Rx function side of the merged dispatchers, whose apply throws no checked exception.
 */
public interface ValueFunction extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
