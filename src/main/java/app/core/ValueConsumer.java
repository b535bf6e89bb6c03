package app.core;

import io.reactivex.functions.Consumer;

/**
 * An Rx consumer of one value whose accept throws no checked exception.
 */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
