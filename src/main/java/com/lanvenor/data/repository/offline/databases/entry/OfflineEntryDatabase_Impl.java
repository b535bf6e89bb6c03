package com.lanvenor.data.repository.offline.databases.entry;

import app.core.ConfigBuilder;
import app.core.DatabaseConfiguration;
import app.core.DatabaseSchemaDelegate;
import app.core.OfflineEntryDao;
import app.core.OpenHelper;
import app.core.OpenHelperFactory;
import app.core.SchemaCallback;
import app.core.TableTracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public final class OfflineEntryDatabase_Impl extends OfflineEntryDatabase {
  /**
   * Volatile so a thread that skips the lock still sees a fully built DAO.
   */
  public volatile OfflineEntryDao entryDao;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Unlike the other databases here, this delegate is given the version argument 1.
    final SchemaCallback _openCallback = new SchemaCallback(config, new DatabaseSchemaDelegate(this, 1), "4bd2f19c7a716b05f6a60b0e3a572bee", "34625a17a279b89ab7e5bcad49fe6ef8");
    final ConfigBuilder _builder = ConfigBuilder.builder((Context) config.context);
    _builder.name = (String) config.name;
    _builder.callback = _openCallback;
    final ConfigBuilder _sqliteConfig = _builder.build();
    // The configuration's own factory builds the helper, so the caller picks its implementation.
    final OpenHelper _helper = ((OpenHelperFactory) config.openHelperFactory).create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableTracker createTableTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the Entries table is tracked; the shadow-table and view maps stay empty.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "Entries");
  }

  @Override
  public final OfflineEntryDao entryDao() {
    // Lazily creates the DAO once, with double-checked locking
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first check create only
        // one DAO.
        if(entryDao == null) {
          entryDao = new OfflineEntryDao(this);
        }
        return entryDao;
      }
    }
  }
}
