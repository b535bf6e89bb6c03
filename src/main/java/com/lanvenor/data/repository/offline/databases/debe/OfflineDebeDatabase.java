/*
 * Abstract database type whose subclasses must supply the DebeDao accessor.
 */
package com.lanvenor.data.repository.offline.databases.debe;

import app.core.AppDatabaseBase;
import app.core.DebeDao;

public abstract class OfflineDebeDatabase extends AppDatabaseBase {
    public abstract DebeDao getDebeDao();
}
