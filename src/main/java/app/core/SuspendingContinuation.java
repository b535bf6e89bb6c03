/*
 * Wraps a suspend block in a continuation built by the constructor, and invokeSuspend intercepts
 * that continuation and resumes it with UnitValue.INSTANCE. Any throwable from the resume first
 * completes this object with a Result.Failure and is then rethrown.
 */
package app.core;

import kotlin.Result;

public final class SuspendingContinuation extends ContinuationBase {
    public final Continuation2 continuation;

    public SuspendingContinuation(ExecutionContext executionContext, SuspendBlock block) {
        super(executionContext, false);
        this.continuation = RecyclerBinder.createContinuation(this, this, block);
    }

    @Override
    public final void invokeSuspend() {
        Continuation2 continuation2 = this.continuation;
        try {
            BundleFactory.resumeDirect(RecyclerBinder.intercept(continuation2), UnitValue.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new Result.Failure(th));
            throw th;
        }
    }
}
