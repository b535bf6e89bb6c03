/*
 * Turns a paged trash-entry entity into a TrashEntriesResponse and replaces every nullable value
 * with a default. Each entry goes through mapToTrashEntryEntity, which builds spanned content with
 * EntryTextHelper and maps the title through mapToTitleEntity. mapFrom and mapToEntity run the
 * same steps, and a null entry list becomes Kotlin's shared empty list.
 */
package com.lanvenor.eksisozluk.entities.trashEntry;

import app.core.FlowableMapper;
import app.core.EntryTextHelper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.trashEntry.TitleResponseEntity;
import com.lanvenor.domain.entities.trashEntry.TrashEntriesResponseEntity;
import com.lanvenor.domain.entities.trashEntry.TrashEntryResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TrashEntriesEntityResponseMapper extends FlowableMapper<TrashEntriesResponseEntity, TrashEntriesResponse> {

    /**
     * The kind is copied as is, and only a null title is replaced, by an empty string.
     */
    private final TitleResponse mapToTitleEntity(TitleResponseEntity entity) {
        return new TitleResponse(
                entity.getKind(),
                entity.getTitle() != null ? entity.getTitle() : ""
        );
    }

    /**
     * Missing flags become false, strings become empty, the id and resurrection status become 0,
     * and a missing title becomes an empty TitleResponse. The last two constructor flags are
     * always false.
     */
    private final TrashEntryResponse mapToTrashEntryEntity(TrashEntryResponseEntity entity) {

        return new TrashEntryResponse(
                entity.getCanResurrect() != null ? entity.getCanResurrect() : false,
                entity.getDeleteDate() != null ? entity.getDeleteDate() : "",
                entity.getDescription() != null ? entity.getDescription() : "",
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(), entity.getEntryContent() != null ? entity.getEntryContent() : "", null, entity.getEntryId(), false, null, 26),
                entity.getEntryId() != null ? entity.getEntryId() : 0,
                entity.getResurrectionStatus() != null ? entity.getResurrectionStatus() : 0,
                entity.getSelfDeleted() != null ? entity.getSelfDeleted() : false,
                entity.getTitle() != null ? mapToTitleEntity(entity.getTitle()) : new TitleResponse(),
                false,
                false);
    }

    /**
     * Does the same work as mapFrom. Keep the two bodies in step whenever either one changes.
     */
    public final TrashEntriesResponse mapToEntity(TrashEntriesResponseEntity entity) {
        List<TrashEntryResponseEntity> entryResponseData = entity.getEntryResponseData();
        List list;
        if (entryResponseData != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryResponseData, 10));
            for (TrashEntryResponseEntity it : entryResponseData) {
                list.add(mapToTrashEntryEntity(it));
            }
        } else {
            // Kotlin's EmptyList is read-only, so with a null input a caller that adds to the
            // returned list gets an UnsupportedOperationException. With a non-null input the list
            // is a mutable ArrayList.
            list = EmptyList.INSTANCE;
        }

        // Null paging values become 0. For example, a missing page count and page size give a
        // response with 0 pages of size 0.
        return new TrashEntriesResponse(
                list,
                entity.getPageCount() != null ? entity.getPageCount() : 0,
                entity.getPageIndex() != null ? entity.getPageIndex() : 0,
                entity.getPageSize() != null ? entity.getPageSize() : 0
        );

    }


    @Override
    public TrashEntriesResponse mapFrom(TrashEntriesResponseEntity input) {
        List<TrashEntryResponseEntity> entryResponseData = input.getEntryResponseData();
        List list;
        if (entryResponseData != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryResponseData, 10));
            for (TrashEntryResponseEntity it : entryResponseData) {
                list.add(mapToTrashEntryEntity(it));
            }
        } else {
            list = EmptyList.INSTANCE;
        }

        return new TrashEntriesResponse(
                list,
                input.getPageCount() != null ? input.getPageCount() : 0,
                input.getPageIndex() != null ? input.getPageIndex() : 0,
                input.getPageSize() != null ? input.getPageSize() : 0
        );
    }
}
