/*
 * Resumes a suspended coroutine's continuation on a scheduler thread with a state that a subclass
 * supplies. run installs the continuation's thread context and takes the state through takeState.
 * It splits that state into a failure or a value with getExceptionalResult and
 * getSuccessfulResult. For resume modes 1 and 2 it first checks the context's Job, so a job that
 * is no longer active resumes with its cancellation instead. Any throwable that escapes this path,
 * and any failure from the callback check, goes to handleFatalException, which reports it through
 * RecyclerBinder.handleCoroutineException.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.Result;

import kotlinx.coroutines.CoroutinesInternalError;

public abstract class CoroutineDispatchTask extends ScheduledTask2 {
    /**
     * Set at construction; only the values 1 and 2 make run consult the Job before resuming with a
     * value.
     */
    public int resumeMode;

    public CoroutineDispatchTask(int i) {
        super(0L, TaskContexts.defaultContext);
        this.resumeMode = i;
    }

    public abstract void cancelCompletedResult(Object obj, CancellationException cancellationException);

    /**
     * A state counts as a failure only when it is a FailureBox, and its cause is returned. Any
     * other object, including null, counts as success and yields null.
     */
    public Throwable getExceptionalResult(Object obj) {
        FailureBox failureBox;
        if (obj instanceof FailureBox) {
            failureBox = (FailureBox) obj;
        } else {
            failureBox = null;
        }
        if (failureBox != null) {
            return failureBox.cause;
        }
        return null;
    }

    public abstract Continuation2 getDelegate();

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th, Throwable th2) {
        Throwable cause;
        // With both arguments null nothing is reported. With one, that one becomes the cause. With
        // both, the second is attached to the first through Sets.addSuppressed and the first
        // becomes the cause.
        if (th != null || th2 != null) {
            if (th == null || th2 == null) {
                if (th != null) {
                    cause = th;
                } else {
                    cause = th2;
                }
            } else {
                Sets.addSuppressed(th, th2);
                cause = th;
            }
            CoroutinesInternalError coroutinesInternalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
            RecyclerBinder.handleCoroutineException(getDelegate().getContext(), coroutinesInternalError);
        }
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        Object result = UnitValue.INSTANCE;
        PagedListConfig callback = this.callback;
        try {
            ResumableContinuation resumableContinuation = (ResumableContinuation) getDelegate();
            Continuation2 continuation2 = resumableContinuation.continuation;
            Object obj4 = resumableContinuation.result;
            CoroutineContext context = continuation2.getContext();
            // This state is handed back to the cleanup call in the finally block, so the context
            // installed here is undone after the continuation resumes.
            Object threadState = kotlinx.coroutines.internal.b.b(context, obj4);
            ContextRestorer restorer;
            if (threadState != kotlinx.coroutines.internal.b.a) {
                restorer = kotlinx.coroutines.a.h(continuation2, context, threadState);
            } else {
                restorer = null;
            }
            try {
                CoroutineContext context2 = continuation2.getContext();
                Object takeState = takeState();
                Throwable exceptionalResult = getExceptionalResult(takeState);
                Job job = null;
                if (exceptionalResult == null) {
                    int i = this.resumeMode;
                    // Example: resumeMode 1 with a non-failure state reads the Job from the
                    // context. resumeMode 0 leaves job null, so the value is delivered even if the
                    // job was cancelled.
                    if (!((((i == 1) || (i == 2)) ? 1 : 0) == 0)) {
                        job = (Job) context2.get(JobKey.INSTANCE);
                    }
                }
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    // The subclass receives the taken state and the cancellation first; the
                    // continuation then resumes with the cancellation as its failure instead of
                    // the value.
                    cancelCompletedResult(takeState, cancellationException);
                    continuation2.resumeWith(new Result.Failure(cancellationException));
                } else if (exceptionalResult != null) {
                    continuation2.resumeWith(new Result.Failure(exceptionalResult));
                } else {
                    continuation2.resumeWith(getSuccessfulResult(takeState));
                }
            } finally {
                // Cleanup runs when no restorer was created, or when the restorer reports that it
                // cleared the context.
                if (restorer == null || restorer.clearThreadContext()) {
                    kotlinx.coroutines.internal.b.a(context, threadState);
                }
            }
        } catch (Throwable th2) {
            try {
                // getClass on a null callback throws NullPointerException, which is captured as a
                // Result.Failure and passed along with the primary throwable.
                callback.getClass();
            } catch (Throwable th3) {
                result = new Result.Failure(th3);
            }
            handleFatalException(th2, Result.a(result));
            return;
        }
        try {
            callback.getClass();
        } catch (Throwable th4) {
            result = new Result.Failure(th4);
        }
        handleFatalException(null, Result.a(result));
    }
}
