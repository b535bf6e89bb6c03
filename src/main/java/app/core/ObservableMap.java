package app.core;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;

/**
 * The map step of a request: each value of the source goes through the mapper (an app lambda or
 * an Rx function), and the source's error ends the stream as it is. The last argument names the
 * call site only.
 */
public final class ObservableMap extends Flowable {
    public final Publisher source;
    public final Object mapper;

    public ObservableMap(Publisher source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Object mapper = this.mapper;
        Flowable.fromPublisher(this.source).map(value -> LambdaAdapter.call(mapper, value)).subscribe(subscriber);
    }
}
