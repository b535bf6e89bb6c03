/*
 * Stops one work item by id, either as a foreground stop through the execution registry, or by
 * resetting a RUNNING spec that has no live execution to ENQUEUED and then stopping it. All of
 * this runs between the database calls before the try and inside it, and the finally call runs
 * whether or not the body throws.
 */
package app.core;

import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {
    public final String workSpecId;
    public final boolean stopInForeground;
    public final WorkLauncher workManager;

    static {
        PagedListConfig.tagWithPrefix("StopWorkRunnable");
    }

    public StopWorkRunnable(WorkLauncher workManager, String workSpecId, boolean stopInForeground) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkDatabase workDatabase = this.workManager.database;
        ExecutionRegistry executionRegistry = this.workManager.executionRegistry;
        WorkSpecDao workSpecDao = workDatabase.o();
        workDatabase.c();
        try {
            String workSpecId = this.workSpecId;
            boolean isEnqueued = false;
            // Reads the execution map under the registry's lock; isEnqueued is true only when an
            // execution exists for this id.
            synchronized (executionRegistry.lock) {
                isEnqueued = executionRegistry.executions.containsKey(workSpecId);
            }
            if (this.stopInForeground) {
                this.workManager.executionRegistry.stopForeground(this.workSpecId);
            } else {
                // The state is read from the DAO only when no execution is registered, and it is
                // rewritten only if it is RUNNING.
                if (!isEnqueued && workSpecDao.getState(this.workSpecId) == WorkInfo$State.RUNNING) {
                    workSpecDao.setState(WorkInfo$State.ENQUEUED, this.workSpecId);
                }
                this.workManager.executionRegistry.stopWork(this.workSpecId);
            }
            PagedListConfig.get().debug();
            workDatabase.i();
        } finally {
            workDatabase.f();
        }
    }
}
