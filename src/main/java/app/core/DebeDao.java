package app.core;

import com.lanvenor.data.repository.offline.databases.debe.OfflineDebeDatabase_Impl;

/**
 * The DebeEntries table: the day's debe list kept for reading offline.
 */
public final class DebeDao {
    public final OfflineDebeDatabase_Impl database;
    public final EntryInsertionAdapter insertAdapter;
    /** Deletes the rows of days before the bound date (yyyy-MM-dd). */
    public final OfflineEntryAdapter oldItemsStatement;

    public DebeDao(OfflineDebeDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntryInsertionAdapter(database, 0);
        this.oldItemsStatement = new OfflineEntryAdapter(database, 4);
    }
}
