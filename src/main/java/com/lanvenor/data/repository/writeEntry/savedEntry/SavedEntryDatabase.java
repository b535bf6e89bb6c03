package com.lanvenor.data.repository.writeEntry.savedEntry;

import androidx.room.RoomDatabase;
import app.core.SavedEntryDaos;

public abstract class SavedEntryDatabase extends RoomDatabase {

    /**
     * Implemented by SavedEntryDatabase_Impl, which returns one shared DAO per instance.
     */
    public abstract SavedEntryDaos savedEntryDao();

}
