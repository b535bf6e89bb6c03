package app.core;

import io.reactivex.functions.Consumer;

/**
 * The Rx consumer side of the merged dispatchers, whose accept throws no checked exception.
 */
public interface ValueMapper2 extends Consumer<Object> {
    @Override
    void accept(Object value);
}
