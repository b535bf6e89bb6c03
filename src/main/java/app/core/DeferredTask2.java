/*
 * Runnable that looks up an id on a runner's shared session and either starts follow-up work with
 * it or reports NOT_READY through the runner's FlowMapper. Mode 0 checks the secondary id; any
 * other mode checks the primary id. Both paths first stop if the runner is already finished. If
 * the session was released, they set finished and stop, so later runs of any task sharing that
 * runner return at once. The id is read inside session.lock.
 */
package app.core;

public final class DeferredTask2 implements Runnable {

    /**
     * Shared with other tasks: its finished flag, session, callback, params and mapper are read on
     * every run.
     */
    public final SessionRunner owner;
    public final Object lock;
    /**
     * 0 selects the secondary-id check in checkConditions; any other value takes the primary-id
     * path in run.
     */
    public final int mode;

    public DeferredTask2(SessionRunner owner, int tag, Object lock, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.lock = lock;
    }

    private final void checkConditions() {
        if (this.owner.finished.get()) {
            return;
        }
        if (this.owner.session.released.get()) {
            this.owner.finished.set(true);
            return;
        }
        SessionRunner runner = this.owner;
        SessionState session = runner.session;
        // Dereferencing callback throws NullPointerException here if it is null, before any work
        // is queued.
        runner.callback.getClass();
        RequestParams params = runner.params;
        FlowMapper flowMapper = runner.mapper;
        Integer secondaryId = null;
        // The id is copied under the session's lock so the null check below works on one snapshot,
        // even if another thread changes the field afterwards.
        synchronized (session.lock) {
            Integer current = session.secondaryId;
            secondaryId = current;
        }
        if (secondaryId != null) {
            new SessionTask(session, 2, params, flowMapper);
        } else {
            // With no secondary id yet, the mapper gets NOT_READY under code 2, the same code the
            // found-id path uses.
            flowMapper.deliver(2, SessionStatus.NOT_READY);
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.checkConditions();
                break;
            default:
                if (this.owner.finished.get()) {
                    break;
                }
                if (this.owner.session.released.get()) {
                    this.owner.finished.set(true);
                    break;
                }
                SessionRunner runner = this.owner;
                SessionState session = runner.session;
                runner.callback.getClass();
                RequestParams params = runner.params;
                FlowMapper flowMapper = runner.mapper;
                Integer primaryId = null;
                synchronized (session.lock) {
                    Integer current = session.primaryId;
                    primaryId = current;
                }
                if (primaryId != null) {
                    // With a primary id, a MultiTargetListener for it is enqueued on the session,
                    // paired with a SessionCallback that carries the runner's params and mapper
                    // under code 1.
                    session.enqueue(new MultiTargetListener(primaryId, 9), new SessionCallback(session, 1, params, flowMapper));
                    break;
                }
                // With no primary id, NOT_READY is delivered under code 1, matching the
                // SessionCallback code above.
                flowMapper.deliver(1, SessionStatus.NOT_READY);
                break;
        }
    }
}
