package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A reusable update or delete of the app's Room tables, chosen by kind: 1 sets an entry's favourite
 * flag (flag, entryId), 2 deletes one entry (entryId), 3 empties Entries, 4 deletes the debe rows
 * of days before the given one, 5 deletes a saved entry (title), 6 empties the stored reactions.
 */
public final class OfflineEntryAdapter extends SharedSQLiteStatement {
    public final int kind;

    public OfflineEntryAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                return "UPDATE Entries SET isFavorite = ? WHERE entryId = ?";
            case 2:
                return "DELETE FROM Entries WHERE entryId = ?";
            case 3:
                return "DELETE FROM Entries";
            case 4:
                return "DELETE FROM DebeEntries WHERE debeDate < ?";
            case 5:
                return "DELETE FROM saved_entry_table WHERE title = ?";
            default:
                return "DELETE FROM OfflineEntryReactions";
        }
    }
}
