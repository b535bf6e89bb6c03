package app.core;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The base of the app's Room databases (offline debe, offline entries, offline reactions, saved
 * entries). Their schemas share one delegate, DatabaseSchemaDelegate, outside the database classes;
 * this is the open step it hands back, which only a RoomDatabase subclass may run.
 */
public abstract class AppDatabaseBase extends RoomDatabase {
    public final void onOpened(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** Empties the given tables in one transaction, as Room's clearAllTables does. */
    protected final void clearTables(String... tables) {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
