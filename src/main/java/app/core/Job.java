/*
 * Declares the operations of a job: cancel it, attach children, suspend until it ends, register
 * completion handlers, start it, and query its parent and its active or cancelled state.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface Job extends KeyedItem {

    void cancel(CancellationException cancellationException);

    ParentJob attachChild(ChildHandle kJobNode);

    Object join(Continuation continuation);

    Job getParent();

    DisposableHandle invokeOnCompletion(UnaryFunction function1);

    DisposableHandle invokeOnCompletionHandler(boolean z, boolean z2, UnaryFunction function1);

    boolean start();

    boolean isActive();

    CancellationException getCancellationException();

    boolean isCancelled();
}
