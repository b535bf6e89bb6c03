/*
 * Deferred action on one entry id; switching_field picks what invoke does. It can update the
 * offline liked or disliked flags, record a like or favourite operation with the data source's
 * reverter, or run an update statement on the entry DAO. Every branch does nothing unless
 * shouldHandle is true, ignores invoke's argument and returns UnitValue.INSTANCE. The two
 * constructors store the same fields and differ only in parameter order.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository;
import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity;

public final class OperationAction implements UnaryFunction {
    public final int switching_field;
    public final boolean shouldHandle;
    public final EntryDataSource dataSource;
    public final long entryId;
    public final boolean positive;

    public OperationAction(boolean shouldHandle, boolean positive, EntryDataSource dataSource, long entryId, int switchingField) {
        this.switching_field = switchingField;
        this.shouldHandle = shouldHandle;
        this.dataSource = dataSource;
        this.entryId = entryId;
        this.positive = positive;
    }

    /**
     * Same fields as the first constructor, with positive moved after dataSource and entryId.
     */
    public OperationAction(boolean shouldHandle, EntryDataSource dataSource, long entryId, boolean positive, int switchingField) {
        this.switching_field = switchingField;
        this.shouldHandle = shouldHandle;
        this.dataSource = dataSource;
        this.entryId = entryId;
        this.positive = positive;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Clears only the flag matching positive: true clears liked, false clears
                // disliked.
                if (this.shouldHandle) {
                    OfflineEntryRepository entryStore = this.dataSource.entryStore;
                    if (this.positive) {
                        entryStore.setLiked(this.entryId, false);
                    } else {
                        entryStore.setDisliked(this.entryId, false);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                if (this.shouldHandle) {
                    // Records removal of a like operation, passing positive along unchanged.
                    this.dataSource.reverter.recordRemoveOperation(this.entryId, this.positive, OperationTypeEntity.LIKE);
                }
                return UnitValue.INSTANCE;
            case 2:
                if (this.shouldHandle) {
                    OfflineEntryRepository entryStore = this.dataSource.entryStore;
                    // Keeps the two flags exclusive: a positive vote sets liked and clears
                    // disliked, and a negative one does the reverse.
                    if (this.positive) {
                        entryStore.setLiked(this.entryId, true);
                        entryStore.setDisliked(this.entryId, false);
                    } else {
                        entryStore.setLiked(this.entryId, false);
                        entryStore.setDisliked(this.entryId, true);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                if (this.shouldHandle) {
                    this.dataSource.reverter.recordAddOperation(this.entryId, this.positive, OperationTypeEntity.LIKE);
                }
                return UnitValue.INSTANCE;
            case 4:
                if (this.shouldHandle) {
                    OfflineEntryDao dao = this.dataSource.entryStore.getEntryDao();
                    RoomDatabase database = dao.database;
                    // Room throws here when called on the main thread, so this case must run off
                    // it.
                    database.assertNotMainThread();
                    SharedSQLiteStatement updateStatement = dao.updateAdapter;
                    SupportSQLiteStatement statement = updateStatement.acquire();
                    // SQLite bind indexes start at 1: index 1 gets positive as 1 or 0, and index 2
                    // gets the entry id.
                    statement.bindLong(1, this.positive ? 1L : 0L);
                    statement.bindLong(2, this.entryId);
                    // endTransaction commits only if setTransactionSuccessful was reached. If
                    // executeUpdateDelete throws, the update is rolled back and the shared
                    // statement is still released.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        updateStatement.release(statement);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Any other switching_field value, including negatives, records a favourite
                // operation: an add when positive, a removal otherwise.
                if (this.shouldHandle) {
                    if (this.positive) {
                        this.dataSource.reverter.recordAddOperation(this.entryId, this.positive, OperationTypeEntity.FAV);
                    } else {
                        this.dataSource.reverter.recordRemoveOperation(this.entryId, this.positive, OperationTypeEntity.FAV);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
