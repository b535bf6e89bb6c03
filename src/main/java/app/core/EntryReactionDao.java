package app.core;

import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase_Impl;

/**
 * The OfflineEntryReactions table: votes and favourites that could not reach the server, kept to
 * be sent later (one row an entry and operation type).
 */
public final class EntryReactionDao {
    public final OfflineEntryReactionDatabase_Impl database;
    public final EntryInsertionAdapter insertAdapter;
    public final OfflineEntryAdapter clearAdapter;

    public EntryReactionDao(OfflineEntryReactionDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntryInsertionAdapter(database, 1);
        this.clearAdapter = new OfflineEntryAdapter(database, 6);
    }
}
