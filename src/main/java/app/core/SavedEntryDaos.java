/*
 * Groups the saved-entry database with an insert adapter and a delete statement, both built over
 * it with argument 5; SavedEntryQuery reads database and deleteAdapter.
 */
package app.core;

import com.lanvenor.data.repository.writeEntry.savedEntry.SavedEntryDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SavedEntryDaos {
    public final SavedEntryDatabase_Impl database;
    public final EntryInsertionAdapter insertAdapter;
    public final OfflineEntryAdapter deleteAdapter;

    public SavedEntryDaos(SavedEntryDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntryInsertionAdapter(database, 5);
        this.deleteAdapter = new OfflineEntryAdapter(database, 5);
        new AtomicBoolean(false);
    }
}
