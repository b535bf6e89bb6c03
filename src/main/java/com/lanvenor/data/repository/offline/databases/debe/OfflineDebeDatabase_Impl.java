/*
 * Concrete Room database over the single DebeEntries table. It wires invalidation tracking, the
 * SQLite open helper and table clearing, and hands out one lazily created DebeDao per instance.
 */
package com.lanvenor.data.repository.offline.databases.debe;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.DatabaseSchemaDelegate;
import app.core.DebeDao;

import java.util.HashMap;
import java.util.Set;

public final class OfflineDebeDatabase_Impl extends OfflineDebeDatabase {
  public volatile DebeDao _debeDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered, so change notifications cover only DebeEntries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DebeEntries");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares these identity hashes with those stored in the database file when it
    // opens it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this, 0), "035c0ba2d44964154500600f5718bf9d", "39c51b2cba3ffee95add1ec2cbe42c39");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public DebeDao getDebeDao() {
    // The fast path reads the volatile field without locking. Inside the lock the null check
    // repeats, so two racing threads still create only one DebeDao.
    if (_debeDao != null) {
      return _debeDao;
    } else {
      synchronized(this) {
        if(_debeDao == null) {
          _debeDao = new DebeDao(this);
        }
        return _debeDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // DebeEntries is the only table here, so clearing it empties the whole database.
    clearTables("DebeEntries");
  }
}
