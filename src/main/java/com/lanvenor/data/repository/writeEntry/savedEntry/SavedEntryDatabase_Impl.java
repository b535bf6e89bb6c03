package com.lanvenor.data.repository.writeEntry.savedEntry;

import app.core.ConfigBuilder;
import app.core.DatabaseConfiguration;
import app.core.DatabaseSchemaDelegate;
import app.core.OpenHelper;
import app.core.OpenHelperFactory;
import app.core.SavedEntryDaos;
import app.core.SchemaCallback;
import app.core.TableTracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public final class SavedEntryDatabase_Impl extends SavedEntryDatabase {
  /**
   * Volatile so the unlocked fast path in savedEntryDao sees a fully constructed DAO.
   */
  public volatile SavedEntryDaos savedEntryDao;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfiguration config) {
    // No version argument is passed to the delegate, as in the reaction database.
    final SchemaCallback _openCallback = new SchemaCallback(config, new DatabaseSchemaDelegate(this), "8c1a7c84d859af6422e4e30bc51d1769", "9dcfe0c4987b6b754b395245bd32763b");
    final ConfigBuilder _builder = ConfigBuilder.builder((Context) config.context);
    _builder.name = (String) config.name;
    _builder.callback = _openCallback;
    final ConfigBuilder _sqliteConfig = _builder.build();
    // The configuration's factory decides which helper implementation is built.
    final OpenHelper _helper = ((OpenHelperFactory) config.openHelperFactory).create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableTracker createTableTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // saved_entry_table is the only tracked table; the shadow and view maps are empty.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "saved_entry_table");
  }

  @Override
  public final SavedEntryDaos savedEntryDao() {
    // Lazily creates the DAO once, with double-checked locking
    if (savedEntryDao != null) {
      return savedEntryDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so concurrent first calls share one DAO.
        if(savedEntryDao == null) {
          savedEntryDao = new SavedEntryDaos(this);
        }
        return savedEntryDao;
      }
    }
  }
}
