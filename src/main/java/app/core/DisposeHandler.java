/*
 * Handler tied to a JobGroup and a CancellableContinuation. A non-null cause tries to resume the
 * continuation with a FailureBox wrapping that cause. A null cause counts down the group's
 * remaining counter, and when it reaches zero it resumes the continuation with a list of every
 * node's result, in array order. invoke passes its argument on as that cause and returns
 * UnitValue.INSTANCE.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DisposeHandler extends NodeBase {
    public final CancellableContinuation continuation;
    public final JobGroup parentHandle;
    private volatile Object _disposer$volatile = null;
    public static final AtomicReferenceFieldUpdater disposerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DisposeHandler.class, Object.class, "_disposer$volatile");
    public Job job;

    public DisposeHandler(JobGroup parentHandle, CancellableContinuation continuation) {
        this.parentHandle = parentHandle;
        this.continuation = continuation;
    }

    @Override
    public final void handleCancellation(Throwable cause) {
        if (cause != null) {
            CancellableContinuation c = this.continuation;
            // tryResume yields null when the continuation can no longer be claimed. So only a call
            // that gets a token completes it, and then disposes the stored disposer if one was
            // set.
            Symbol token = c.tryResume(null, new FailureBox(cause, false));
            if (token != null) {
                c.completeResume(token);
                Disposer disposer = (Disposer) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.dispose();
                }
            }
        } else {
            // The atomic decrement lets only the call that reaches zero build the list; with the
            // counter at 3, the third normal completion is the one that resumes.
            if (JobGroup.remainingUpdater.decrementAndGet(this.parentHandle) == 0) {
                CancellableContinuation continuation = this.continuation;
                JobGroup jobGroup = this.parentHandle;
                ResultNode[] nodes = jobGroup.nodes;
                ArrayList arrayList = new ArrayList(nodes.length);
                for (ResultNode resultNode : nodes) {
                    arrayList.add(resultNode.getResult());
                }
                continuation.resumeWith(arrayList);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handleCancellation((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
