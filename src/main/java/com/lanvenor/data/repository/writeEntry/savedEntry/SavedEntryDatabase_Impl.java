/*
 * Supplies the open helper, change tracker and DAO for a database holding the single table
 * "saved_entry_table". createOpenHelper puts a DatabaseSchemaDelegate inside a RoomOpenHelper
 * callback and has the configured factory create the SQLite helper. createInvalidationTracker
 * follows only that table, and clearAllTables empties the same one. savedEntryDao() builds a
 * SavedEntryDaos bound to this database once and returns it on every later call.
 */
package com.lanvenor.data.repository.writeEntry.savedEntry;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.DatabaseSchemaDelegate;
import app.core.SavedEntryDaos;

import java.util.HashMap;
import java.util.Set;

public final class SavedEntryDatabase_Impl extends SavedEntryDatabase {
  /**
   * Null before the first savedEntryDao() call. It is volatile so the unsynchronized read sees the
   * instance written under the lock.
   */
  public volatile SavedEntryDaos savedEntryDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper passes SQLite create, upgrade and open events on to the schema delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this), "8c1a7c84d859af6422e4e30bc51d1769", "9dcfe0c4987b6b754b395245bd32763b");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // Which SQLite implementation is used depends on the factory in config, as do the name and
    // context.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow and view maps leave "saved_entry_table" as the only tracked table, and
    // clearAllTables clears the same one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_entry_table");
  }

  @Override
  public final SavedEntryDaos savedEntryDao() {
    // Lazily creates the DAO once, with double-checked locking
    if (savedEntryDao != null) {
      return savedEntryDao;
    } else {
      synchronized(this) {
        // The field is rechecked here, after the lock is held, so a DAO set by another thread in
        // the meantime is kept rather than replaced.
        if(savedEntryDao == null) {
          savedEntryDao = new SavedEntryDaos(this);
        }
        return savedEntryDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    clearTables("saved_entry_table");
  }
}
