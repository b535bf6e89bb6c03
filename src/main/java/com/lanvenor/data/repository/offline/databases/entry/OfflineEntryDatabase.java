package com.lanvenor.data.repository.offline.databases.entry;

import androidx.room.RoomDatabase;
import app.core.OfflineEntryDao;

public abstract class OfflineEntryDatabase extends RoomDatabase {

    /**
     * Implemented by OfflineEntryDatabase_Impl, which hands out one shared DAO per instance.
     */
    public abstract OfflineEntryDao entryDao();

}
