/*
 * Room's single-row insert for four tables, chosen by kind. createQuery gives the INSERT OR
 * REPLACE statement, and bind fills its placeholders from one row object. Both switches use the
 * same cases, so the query and the binding always match. The row passed in must be of the class
 * its kind expects, or the cast in bind fails.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvenor.data.entities.eksiEntries.EntryLocalData;
import com.lanvenor.data.entities.eksiEntries.EntryReactionLocalData;
import com.lanvenor.data.entities.savedEntry.SavedEntryData;
import com.lanvenor.data.entities.topicsModels.OfflineDebeLocalData;

/**
 * The insert of one row of the app's Room tables, chosen by kind: 0 DebeEntries, 1
 * OfflineEntryReactions, 2 Entries, 5 saved_entry_table. A row with the same primary key is
 * replaced.
 */
public final class EntryInsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Every kind other than 0, 1 and 2 (kind 5 included) writes to saved_entry_table.
     */
    public final int kind;

    public EntryInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `DebeEntries` (`entryId`,`debeDate`,`displayOrder`,`topicId`,`topicTitle`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `OfflineEntryReactions` (`entryId`,`operationType`,`operationInput`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Entries` (`entryId`,`entryContent`,`entryDate`,`authorName`,`displayOrder`,`authorId`,`topicId`,`topicTitle`,`isLiked`,`isFavorite`,`isDisliked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `saved_entry_table` (`title`,`content`) VALUES (?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object row) {
        // Placeholder indexes start at 1 and follow the column order written in createQuery.
        // Reordering either side breaks the mapping.
        switch (kind) {
            case 0: {
                OfflineDebeLocalData debe = (OfflineDebeLocalData) row;
                statement.bindLong(1, debe.getEntryId());
                statement.bindString(2, debe.getDebeDate());
                statement.bindLong(3, debe.getDisplayOrder());
                statement.bindLong(4, debe.getTopicId());
                statement.bindString(5, debe.getTopicTitle());
                return;
            }
            case 1: {
                EntryReactionLocalData reaction = (EntryReactionLocalData) row;
                statement.bindLong(1, reaction.getEntryId());
                statement.bindString(2, reaction.getOperationType());
                statement.bindLong(3, reaction.getOperationInput());
                return;
            }
            case 2: {
                EntryLocalData entry = (EntryLocalData) row;
                statement.bindLong(1, entry.getEntryId());
                statement.bindString(2, entry.getEntryContent());
                statement.bindString(3, entry.getEntryDate());
                statement.bindString(4, entry.getAuthorName());
                statement.bindLong(5, entry.getDisplayOrder());
                statement.bindLong(6, entry.getAuthorId());
                statement.bindLong(7, entry.getTopicId());
                statement.bindString(8, entry.getTopicTitle());
                // SQLite has no boolean type, so each flag is stored as 1 or 0. For example, a
                // liked entry that is not a favorite binds 1 and 0.
                statement.bindLong(9, entry.isLiked() ? 1 : 0);
                statement.bindLong(10, entry.isFavorite() ? 1 : 0);
                statement.bindLong(11, entry.isDisliked() ? 1 : 0);
                return;
            }
            default: {
                SavedEntryData saved = (SavedEntryData) row;
                statement.bindString(1, saved.getTitle());
                // Only content may be null here, and it is bound as SQL NULL. The title is always
                // bound as a string.
                if (saved.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, saved.getContent());
                }
            }
        }
    }
}
