/*
 * Converts a paged list of trashed entries from the data layer into the domain trash entity.
 * mapToEntity maps each entry in order through mapToTrashEntryEntity, which in turn maps the
 * entry's title through mapToTitleEntity. A missing entry list becomes Kotlin's shared empty list,
 * and missing paging numbers become 0. Each nullable string, number and flag on an entry is
 * replaced by "", 0 or false, and a missing title becomes a default-constructed title entity. No
 * state is kept between calls.
 */
package com.lanvenor.data.entities.trashEntry;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.trashEntry.TitleResponseEntity;
import com.lanvenor.domain.entities.trashEntry.TrashEntriesResponseEntity;
import com.lanvenor.domain.entities.trashEntry.TrashEntryResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TrashEntriesDataEntityMapper {
    
    public TrashEntriesDataEntityMapper() {
        super();
    }
    
    /**
     * Maps TrashEntriesResponseData to TrashEntriesResponseEntity
     */
    public final com.lanvenor.domain.entities.trashEntry.TrashEntriesResponseEntity mapToEntity(com.lanvenor.data.entities.trashEntry.TrashEntriesResponseData data) {
        Integer pageCount = data.getPageCount();
        Integer pageIndex = data.getPageIndex();
        Integer pageSize = data.getPageSize();
        List<TrashEntryResponseData> entryResponseData = data.getEntryResponseData();
        // Raw List type, because it holds either a new ArrayList of entities or Kotlin's shared
        // EmptyList.
        List list;
        if (entryResponseData != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryResponseData, 10));
            for (TrashEntryResponseData item : entryResponseData) {
                list.add(mapToTrashEntryEntity(item));
            }
        } else {
            // EmptyList.INSTANCE is a shared read-only list, so the returned entity's list must
            // not be modified when the source list was null.
            list = EmptyList.INSTANCE;
        }
        // Each paging number defaults to 0 on its own; e.g. a null pageIndex with pageCount 4
        // gives count 4 and index 0.
        return new TrashEntriesResponseEntity(list,
                Integer.valueOf(pageCount != null ? pageCount.intValue() : 0),
                Integer.valueOf(pageIndex != null ? pageIndex.intValue() : 0),
                Integer.valueOf(pageSize != null ? pageSize.intValue() : 0));
    }
    
    /**
     * Maps TrashEntryResponseData to TrashEntryResponseEntity
     */
    private final com.lanvenor.domain.entities.trashEntry.TrashEntryResponseEntity mapToTrashEntryEntity(com.lanvenor.data.entities.trashEntry.TrashEntryResponseData data) {
        Long entryId = data.getEntryId();
        Boolean canResurrect = data.getCanResurrect();
        String deleteDate = data.getDeleteDate();
        String description = data.getDescription();
        String entryContent = data.getEntryContent();
        Integer resurrectionStatus = data.getResurrectionStatus();
        Boolean selfDeleted = data.getSelfDeleted();
        TitleResponseData title = data.getTitle();
        TitleResponseEntity titleEntity;
        if (title != null) {
            titleEntity = mapToTitleEntity(title);
        } else {
            // Both fields take the constructor's defaults
            titleEntity = new TitleResponseEntity();
        }
        // The constructor order (canResurrect, deleteDate, description, entryContent, entryId,
        // resurrectionStatus, selfDeleted, title) differs from the read order, so keep positions
        // aligned when editing.
        return new TrashEntryResponseEntity(
                Boolean.valueOf(canResurrect != null ? canResurrect.booleanValue() : false),
                deleteDate == null ? "" : deleteDate,
                description == null ? "" : description,
                entryContent == null ? "" : entryContent,
                Long.valueOf(entryId != null ? entryId.longValue() : 0L),
                Integer.valueOf(resurrectionStatus != null ? resurrectionStatus.intValue() : 0),
                Boolean.valueOf(selfDeleted != null ? selfDeleted.booleanValue() : false),
                titleEntity);
    }
    
    /**
     * Maps TitleResponseData to TitleResponseEntity
     */
    private final com.lanvenor.domain.entities.trashEntry.TitleResponseEntity mapToTitleEntity(com.lanvenor.data.entities.trashEntry.TitleResponseData data) {
        String title = data.getTitle();
        // kind is passed through as read, with no default, so the title entity may hold a null
        // kind.
        Object kind = data.getKind();
        return new TitleResponseEntity(kind, title == null ? "" : title);
    }
}
