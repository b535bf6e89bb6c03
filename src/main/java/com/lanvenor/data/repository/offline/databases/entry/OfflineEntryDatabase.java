/*
 * Abstract database whose only added member is an accessor that returns an OfflineEntryDao.
 */
package com.lanvenor.data.repository.offline.databases.entry;

import app.core.AppDatabaseBase;
import app.core.OfflineEntryDao;

public abstract class OfflineEntryDatabase extends AppDatabaseBase {

    public abstract OfflineEntryDao entryDao();

}
