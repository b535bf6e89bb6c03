/*
 * Abstract database exposing one accessor that returns a SavedEntryDaos.
 */
package com.lanvenor.data.repository.writeEntry.savedEntry;

import app.core.AppDatabaseBase;
import app.core.SavedEntryDaos;

public abstract class SavedEntryDatabase extends AppDatabaseBase {

    public abstract SavedEntryDaos savedEntryDao();

}
