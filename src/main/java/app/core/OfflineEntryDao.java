/*
 * Data access for offline entries in OfflineEntryDatabase_Impl. It holds the database, one
 * insertion adapter and three OfflineEntryAdapter instances built with codes 1, 2 and 3, and turns
 * query rows into EntryLocalData through fromCursor. The adapters are created once in the
 * constructor and shared by every use of this object.
 */
package app.core;

import android.database.Cursor;

import com.lanvenor.data.entities.eksiEntries.EntryLocalData;
import com.lanvenor.data.repository.offline.databases.entry.OfflineEntryDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OfflineEntryDao {
    public final OfflineEntryDatabase_Impl database;
    public final EntryInsertionAdapter insertAdapter;
    public final OfflineEntryAdapter updateAdapter;
    public final OfflineEntryAdapter deleteAdapter;
    public final OfflineEntryAdapter clearAdapter;

    public OfflineEntryDao(OfflineEntryDatabase_Impl offlineEntryDatabase_Impl) {
        this.database = offlineEntryDatabase_Impl;
        this.insertAdapter = new EntryInsertionAdapter(offlineEntryDatabase_Impl, 2);
        this.updateAdapter = new OfflineEntryAdapter(offlineEntryDatabase_Impl, 1);
        this.deleteAdapter = new OfflineEntryAdapter(offlineEntryDatabase_Impl, 2);
        this.clearAdapter = new OfflineEntryAdapter(offlineEntryDatabase_Impl, 3);
        new AtomicBoolean(false);
    }

    // Columns missing from the cursor fall back to default values
    public static EntryLocalData fromCursor(Cursor cursor) {
        int entryIdIndex = cursor.getColumnIndex("entryId");
        int contentIndex = cursor.getColumnIndex("entryContent");
        int dateIndex = cursor.getColumnIndex("entryDate");
        int authorNameIndex = cursor.getColumnIndex("authorName");
        int displayOrderIndex = cursor.getColumnIndex("displayOrder");
        int authorIdIndex = cursor.getColumnIndex("authorId");
        int topicIdIndex = cursor.getColumnIndex("topicId");
        int topicTitleIndex = cursor.getColumnIndex("topicTitle");
        int likedIndex = cursor.getColumnIndex("isLiked");
        int favoriteIndex = cursor.getColumnIndex("isFavorite");
        int dislikedIndex = cursor.getColumnIndex("isDisliked");
        // getColumnIndex returns -1 for an absent column, which picks the default: 0 for the ids
        // and displayOrder, null for the strings, and false for the flags.
        long entryId = entryIdIndex == -1 ? 0L : cursor.getLong(entryIdIndex);
        String content = contentIndex == -1 ? null : cursor.getString(contentIndex);
        String date = dateIndex == -1 ? null : cursor.getString(dateIndex);
        String authorName = authorNameIndex == -1 ? null : cursor.getString(authorNameIndex);
        int displayOrder = displayOrderIndex == -1 ? 0 : cursor.getInt(displayOrderIndex);
        long authorId = authorIdIndex == -1 ? 0L : cursor.getLong(authorIdIndex);
        long topicId = topicIdIndex != -1 ? cursor.getLong(topicIdIndex) : 0L;
        String topicTitle = topicTitleIndex != -1 ? cursor.getString(topicTitleIndex) : null;
        // Flags are stored as integers, and any non-zero value reads as true, so 1 or 2 give true
        // and 0 gives false.
        boolean isLiked = likedIndex == -1 ? false : cursor.getInt(likedIndex) != 0;
        boolean isFavorite = favoriteIndex == -1 ? false : cursor.getInt(favoriteIndex) != 0;
        boolean isDisliked = dislikedIndex != -1 && cursor.getInt(dislikedIndex) != 0;
        // Arguments must follow the EntryLocalData constructor order; reordering them would swap
        // fields of the same type, such as the three longs, without any error.
        return new EntryLocalData(entryId, content, date, authorName, displayOrder, authorId, topicId, topicTitle, isLiked, isFavorite, isDisliked);
    }
}
