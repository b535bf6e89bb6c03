/*
 * Saves a subject and body as a SavedEntryData row. call reaches the DAO through the view model's
 * saved-entry use case and repository, inserts the row inside a database transaction and returns
 * kotlin.Unit.
 */
package app.core;

import com.lanvenor.data.entities.savedEntry.SavedEntryData;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryVM;

import java.util.concurrent.Callable;

public final class SaveEntryCallable implements Callable {
    public final WriteEntryVM owner;
    public final String subject;
    public final String body;

    public SaveEntryCallable(WriteEntryVM writeEntryViewModel, String str, String str2) {
        this.owner = writeEntryViewModel;
        this.subject = str;
        this.body = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        GeneralResponseRepository generalResponseRepository = this.owner.savedEntryUseCase.repository;
        generalResponseRepository.getClass();
        SavedEntryData savedEntryData = new SavedEntryData(this.subject, this.body);
        SavedEntryDaos savedEntryDaos = generalResponseRepository.localSource;
        AppDatabaseBase appDatabaseBase = savedEntryDaos.database;
        // Checks the calling thread before any database work, so call is meant for a background
        // executor.
        appDatabaseBase.assertNotMainThread();
        appDatabaseBase.beginTransaction();
        try {
            savedEntryDaos.insertAdapter.insert(savedEntryData);
            // Marked successful only after insert returns; if insert throws, the finally block
            // ends the transaction unmarked.
            appDatabaseBase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            appDatabaseBase.endTransaction();
        }
    }
}
