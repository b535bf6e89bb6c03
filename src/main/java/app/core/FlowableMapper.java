package app.core;

import java.util.List;

/**
 * Maps either a single object or a list of objects into streams,
 * using a subclass's map implementation.
 */
public abstract class FlowableMapper {

    /**
     * Wraps the mapping of the given object in a stream.
     */
    public final Observable2<Object> Flowable(final Object from) {
        // Nothing is mapped here. The task holds the source object and this mapper, and the
        // wrapper becomes the stream's source.
        final MapperTask onSubscribe = new MapperTask(5, this, from);
        int bufferSize = Observable2.BUFFER_SIZE;
        return new ActionWrapper(onSubscribe);
    }

    /**
     * Wraps the mapping of every object in the given list in a stream.
     */
    public final Observable2<List<Object>> Flowable(final List<Object> from) {
        // Same as the single-object overload, but the task receives the whole list and takes its
        // arguments in a different order.
        final MapperTask onSubscribe = new MapperTask(from, this);
        int bufferSize = Observable2.BUFFER_SIZE;
        return new ActionWrapper(onSubscribe);
    }

    /**
     * Map the given object from its source type to the desired target type.
     */
    public abstract Object mapFrom(final Object from);
}
