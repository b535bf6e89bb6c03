/*
 * Supplies the open helper, change tracker and DAO for a database around the single table
 * "OfflineEntryReactions". createOpenHelper hands a DatabaseSchemaDelegate to a RoomOpenHelper
 * callback and lets the configured factory build the SQLite helper. createInvalidationTracker
 * tracks only that table, and clearAllTables empties it. reactionDao() makes one EntryReactionDao
 * tied to this database the first time it is asked, then keeps returning that instance.
 */
package com.lanvenor.data.repository.offline.databases.entryOperation;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.DatabaseSchemaDelegate;
import app.core.EntryReactionDao;

import java.util.HashMap;
import java.util.Set;

public final class OfflineEntryReactionDatabase_Impl extends OfflineEntryReactionDatabase {
  /**
   * Stays null until reactionDao() first runs. It is volatile so the check outside the lock cannot
   * see a half-built DAO.
   */
  public volatile EntryReactionDao reactionDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper is the callback that forwards SQLite create, upgrade and open events to the
    // schema delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this), "f8400b69f98f9219cb3ac5870dbd124e", "a09a107105735ae5a2e20bf2d9f074ad");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory from config picks the SQLite implementation, and the file name and context also
    // come from config.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, observers hear only about "OfflineEntryReactions", which is
    // also the name that clearAllTables clears.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineEntryReactions");
  }

  @Override
  public final EntryReactionDao reactionDao() {
    // Lazily creates the DAO once, with double-checked locking
    if (reactionDao != null) {
      return reactionDao;
    } else {
      synchronized(this) {
        // A second check inside synchronized stops two racing threads from each building their own
        // DAO.
        if(reactionDao == null) {
          reactionDao = new EntryReactionDao(this);
        }
        return reactionDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    clearTables("OfflineEntryReactions");
  }
}
