/*
 * Converts between offline debe response data, its local stored forms and the domain entry entity.
 * A response item can be split into two stored records. toEntryLocalData keeps the entry with its
 * author and topic, and toOfflineDebeLocalData keeps the debe date with display order and topic.
 * toEntryLocalEntity then turns a stored entry into the domain form.
 */
package com.lanvenor.data.entities.eksiEntries;

import com.lanvenor.data.entities.topicsModels.OfflineDebeLocalData;
import com.lanvenor.data.entities.topicsModels.OfflineDebePropertyResponseData;
import com.lanvenor.domain.entities.eksiEntries.EntryLocalEntity;

public final class EntryLocalDataKt {

    /**
     * The three trailing flags get EntryLocalData's defaults.
     */
    public static final EntryLocalData toEntryLocalData(OfflineDebePropertyResponseData offlineDebePropertyResponseData) {
        // Fields are copied unchanged with no null checks. The debe date is not kept in this
        // record; only toOfflineDebeLocalData stores it.
        return new EntryLocalData(
                offlineDebePropertyResponseData.getEntryId(),
                offlineDebePropertyResponseData.getEntryContent(),
                offlineDebePropertyResponseData.getEntryDate(),
                offlineDebePropertyResponseData.getAuthorName(),
                offlineDebePropertyResponseData.getDisplayOrder(),
                offlineDebePropertyResponseData.getAuthorId(),
                offlineDebePropertyResponseData.getTopicId(),
                offlineDebePropertyResponseData.getTopicTitle(),
                false,
                false,
                false);
    }


    /**
     * The third argument takes EntryLocalEntity's default. The three reaction flags are copied as
     * stored.
     */
    public static final EntryLocalEntity toEntryLocalEntity(EntryLocalData entryLocalData) {
        // No null checks are made, so stored values reach the domain entity as they are; entry id,
        // content, date, author, order and topic keep their positions.
        return new EntryLocalEntity(
                entryLocalData.getEntryId(),
                entryLocalData.getEntryContent(),
                "",
                entryLocalData.getEntryDate(),
                entryLocalData.getAuthorName(),
                entryLocalData.getDisplayOrder(),
                entryLocalData.getAuthorId(),
                entryLocalData.getTopicId(),
                entryLocalData.getTopicTitle(),
                entryLocalData.isLiked(),
                entryLocalData.isFavorite(),
                entryLocalData.isDisliked());
    }

    /**
     * Keeps only entry id, debe date, display order and topic fields; entry content and author
     * fields are left out.
     */
    public static final OfflineDebeLocalData toOfflineDebeLocalData(OfflineDebePropertyResponseData offlineDebePropertyResponseData) {
        return new OfflineDebeLocalData(
                offlineDebePropertyResponseData.getEntryId(),
                offlineDebePropertyResponseData.getDebeDate(),
                offlineDebePropertyResponseData.getDisplayOrder(),
                offlineDebePropertyResponseData.getTopicId(),
                offlineDebePropertyResponseData.getTopicTitle()
        );
    }
}
