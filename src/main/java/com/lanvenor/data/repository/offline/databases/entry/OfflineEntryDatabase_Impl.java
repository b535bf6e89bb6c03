/*
 * Supplies the open helper, change tracker and DAO for a database built around the single table
 * "Entries". createOpenHelper wraps a DatabaseSchemaDelegate in a RoomOpenHelper callback and lets
 * the configured factory build the SQLite helper from it. createInvalidationTracker watches only
 * "Entries", and clearAllTables empties that same table. entryDao() builds one OfflineEntryDao
 * bound to this database on first use, and every later caller gets that same instance.
 */
package com.lanvenor.data.repository.offline.databases.entry;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.DatabaseSchemaDelegate;
import app.core.OfflineEntryDao;

import java.util.HashMap;
import java.util.Set;

public final class OfflineEntryDatabase_Impl extends OfflineEntryDatabase {
  /**
   * Null until the first entryDao() call. It is volatile so the unlocked read there sees a DAO
   * fully built under the lock.
   */
  public volatile OfflineEntryDao entryDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper acts as the SQLite callback, so create, upgrade and open events reach the
    // schema delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this, 1), "4bd2f19c7a716b05f6a60b0e3a572bee", "34625a17a279b89ab7e5bcad49fe6ef8");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory in config decides which SQLite implementation backs the helper, using the
    // context and name taken from the same config.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so there are no shadow tables or views, and change notifications cover
    // "Entries" alone, the same name clearAllTables uses.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Entries");
  }

  @Override
  public final OfflineEntryDao entryDao() {
    // Lazily creates the DAO once, with double-checked locking
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have set the field between the
        // first check and entering synchronized.
        if(entryDao == null) {
          entryDao = new OfflineEntryDao(this);
        }
        return entryDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    clearTables("Entries");
  }
}
