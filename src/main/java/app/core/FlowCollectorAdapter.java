/*
 * Lets a SendChannelScope act as a ValueCollector by handing each emitted value and its
 * continuation to the delegate.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements ValueCollector {

    public final SendChannelScope delegate;

    public FlowCollectorAdapter(final SendChannelScope delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object emit(final Object o, final SuspendContinuation continuation) {
        // The suspension marker is passed through so that the caller suspends too; any other
        // outcome becomes the unit value.
        return
                ((kotlinx.coroutines.channels.c) delegate).d.c(continuation, o) == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) CoroutineSingletons.COROUTINE_SUSPENDED : (Object) UnitValue.INSTANCE;
    }

}
