/*
 * Abstract database whose only added member is an accessor that returns an EntryReactionDao.
 */
package com.lanvenor.data.repository.offline.databases.entryOperation;

import app.core.AppDatabaseBase;
import app.core.EntryReactionDao;

public abstract class OfflineEntryReactionDatabase extends AppDatabaseBase {
    public abstract EntryReactionDao reactionDao();
}
