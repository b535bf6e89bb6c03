/*
 * Callable for the write-entry screen that runs off the main thread. Case 0 looks up the saved
 * entry with the given title and returns it as an entity or null; any other case deletes the rows
 * with that title and returns Unit. Both cases reach the database through the view model's use
 * case repository and the SavedEntryDaos it holds.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvenor.data.entities.savedEntry.SavedEntryData;
import com.lanvenor.data.entities.savedEntry.SavedEntryEntityMapper;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryVM;

import java.util.concurrent.Callable;

public final class SavedEntryQuery implements Callable {
    public final int caseId;
    public final WriteEntryVM outer;
    public final String title;

    public SavedEntryQuery(WriteEntryVM writeEntryViewModel, String str, int i) {
        this.caseId = i;
        this.outer = writeEntryViewModel;
        this.title = str;
    }

    @Override
    public final Object call() {
        switch (this.caseId) {
            case 0: {
                GeneralResponseRepository generalResponseRepository = this.outer.savedEntryUseCase.repository;
                SavedEntryEntityMapper savedEntryEntityMapper = new SavedEntryEntityMapper();
                SavedEntryDaos savedEntryDaos = generalResponseRepository.localSource;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from saved_entry_table where title = ?", 1);
                query.bindString(1, this.title);
                AppDatabaseBase databaseBase = savedEntryDaos.database;
                // assertNotMainThread guards against running on the main thread, so this Callable
                // must be executed on a background scheduler.
                databaseBase.assertNotMainThread();
                Cursor cursor = databaseBase.query(query);
                SavedEntryData data;
                try {
                    // Only the first matching row is read; any further rows with the same title
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("title");
                        int columnIndex2 = cursor.getColumnIndex("content");
                        // A column missing from the result gives a null field instead of an
                        // exception.
                        String savedTitle = columnIndex == -1 ? null : cursor.getString(columnIndex);
                        String content = columnIndex2 == -1 ? null : cursor.getString(columnIndex2);
                        data = new SavedEntryData(savedTitle, content);
                    } else {
                        data = null;
                    }
                } finally {
                    // The cursor is closed and the query returned to Room's pool even if reading
                    // throws.
                    cursor.close();
                    query.release();
                }
                return data != null ? savedEntryEntityMapper.mapToEntity(data) : null;
            }
            default: {
                SavedEntryDaos savedEntryDaos2 = this.outer.savedEntryUseCase.repository.localSource;
                AppDatabaseBase databaseBase2 = savedEntryDaos2.database;
                databaseBase2.assertNotMainThread();
                // The shared delete statement is acquired, bound to the title at index 1, and
                // released in finally, so the next call can reuse it.
                SharedSQLiteStatement statement = savedEntryDaos2.deleteAdapter;
                SupportSQLiteStatement bound = statement.acquire();
                bound.bindString(1, this.title);
                databaseBase2.beginTransaction();
                try {
                    bound.executeUpdateDelete();
                    // Reached only when the delete succeeds; if it throws, endTransaction rolls
                    // the change back.
                    databaseBase2.setTransactionSuccessful();
                } finally {
                    databaseBase2.endTransaction();
                    statement.release(bound);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
