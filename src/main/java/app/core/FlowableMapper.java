package app.core;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps either a single object or a list of objects into streams,
 * using a subclass's map implementation.
 */
public abstract class FlowableMapper<From, To> {

    /**
     * Wraps the mapping of the given object in a stream.
     */
    public final Flowable<To> Flowable(final From from) {
        // Nothing is mapped here. The callable holds the source object and this mapper, and it
        // becomes the stream's source.
        return Flowable.fromCallable(() -> mapFrom(from));
    }

    /**
     * Wraps the mapping of every object in the given list in a stream.
     */
    public final Flowable<List<To>> Flowable(final List<From> from) {
        // Same as the single-object overload, but the callable maps the whole list.
        return Flowable.fromCallable(() -> {
            final List<To> to = new ArrayList<>(from.size());
            for (From item : from) {
                to.add(mapFrom(item));
            }
            return to;
        });
    }

    /**
     * Map the given object from its source type to the desired target type.
     */
    public abstract To mapFrom(final From from);
}
