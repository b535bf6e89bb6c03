/*
 * Cancels one unit of work by its UUID inside a database transaction, then asks the configured
 * schedulers to schedule again from the updated database.
 */
package app.core;

import java.util.UUID;

public final class CancelWorkRunnable extends WorkCancellation {

    public final WorkManagerHandle workDatabase;
    public final UUID workId;

    public CancelWorkRunnable(WorkManagerHandle workManager, UUID uuid) {
        this.workDatabase = workManager;
        this.workId = uuid;
    }

    @Override
    public final void run() {
        WorkManagerHandle workManager = this.workDatabase;
        AppDatabaseBase appDatabaseBase = workManager.database;
        appDatabaseBase.beginTransaction();
        try {
            WorkCancellation.cancel(workManager, this.workId.toString());
            appDatabaseBase.setTransactionSuccessful();
        } finally {
            appDatabaseBase.endTransaction();
        }
        // Scheduling runs only after endTransaction, so the schedulers read the finished
        // cancellation. If cancel throws, the transaction ends without being marked successful and
        // this step is skipped.
        WorkScheduling.schedule(workManager.configuration, workManager.database, workManager.schedulers);
    }
}
