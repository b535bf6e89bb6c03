package com.lanvenor.data.repository.offline.databases.debe;

import androidx.room.RoomDatabase;
import app.core.DebeDao;

/**
 * Declares the single DAO; the concrete subclass supplies and caches its instance.
 */
public abstract class OfflineDebeDatabase extends RoomDatabase {
    public abstract DebeDao getDebeDao();
}
