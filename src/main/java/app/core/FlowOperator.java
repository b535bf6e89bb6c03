package app.core;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import kotlin.jvm.functions.Function1;

/**
 * A step of the user list's requests: as a transformer (kinds 12 to 14) each value is replaced by
 * the stream the function makes of it; as a mapper (kind 15) each value goes through the function.
 */
public final class FlowOperator implements FlowableTransformer<Object, Object>, Function1<Object, Object> {
    public final int kind;
    public final Function1 function;

    public FlowOperator(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Publisher<Object> apply(Flowable<Object> upstream) {
        return upstream.flatMap(value -> (Publisher<Object>) function.invoke(value));
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
