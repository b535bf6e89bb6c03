/*
 * Applies the mapper to each value on its way downstream, both when upstream pushes through onNext
 * and when a fused consumer pulls through poll. Each result is checked by requireNonNull with a
 * message about a null mapper result.
 */
package app.core;

public final class MapSubscriber extends FuseableSubscriberBase {
    public final ValueMapper mapper;

    public MapSubscriber(DownstreamSubscriber downstream, ValueMapper mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final Object poll() {
        Object value = this.queue.poll();
        // A null from the queue means it is empty and is returned without calling the mapper.
        if(value != null) {
            Object mapped = this.mapper.apply(value);
            AdErrorFactory.requireNonNull(mapped, "The mapper function returned a null value.");
            return mapped;
        }
        return null;
    }

    @Override
    public final void onNext(Object value) {
        if(this.done) {
            return;
        }
        ResultObserver observer = this.downstream;
        try {
            Object mapped = this.mapper.apply(value);
            AdErrorFactory.requireNonNull(mapped, "The mapper function returned a null value.");
            value = mapped;
        }
        catch(Throwable error) {
            // A mapping failure ends the stream: upstream is cancelled, then onError is called,
            // and the value is not delivered.
            BundleFactory2.throwIfFatal(error);
            this.upstream.cancel();
            this.onError(error);
            return;
        }
        observer.onNext(value);
    }
}
