package com.lanvenor.data.repository.offline.databases.entryOperation;

import androidx.room.RoomDatabase;
import app.core.EntryReactionDao;

public abstract class OfflineEntryReactionDatabase extends RoomDatabase {
    /**
     * Implemented by OfflineEntryReactionDatabase_Impl, which returns one shared DAO per instance.
     */
    public abstract EntryReactionDao reactionDao();
}
