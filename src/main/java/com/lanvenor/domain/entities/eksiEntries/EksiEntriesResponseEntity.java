/*
 * Mutable holder for one response: two lists, single draft, pinned, counts and video objects, a
 * boxed id, three flags, three boxed page numbers, a slug and a title, each with a getter and a
 * setter. The three constructors feed one another. The no-argument one sets every mask bit, the
 * masked one swaps flagged arguments for defaults, and the full one stores what it receives. No
 * member checks, copies or validates values, so references and nulls pass straight through to
 * callers.
 */
package com.lanvenor.domain.entities.eksiEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EksiEntriesResponseEntity {

    // region Properties
    private List<EntryDisambiguationsResponseEntity> disambiguations;
    /**
     * Null unless a draft was supplied.
     */
    private DraftEntryResponseEntity draftEntry;
    /**
     * Stored by reference, so later changes the caller makes to its list also show up here.
     */
    private List<EntryResponseEntity> entryResponseEntities;
    private EntryResponseEntity pinnedEntryResponseData;
    /**
     * Only the masked default guarantees a non-null value, a new EntryCountsResponseEntity per
     * object rather than a shared one. The full constructor and the setter both accept null.
     */
    private EntryCountsResponseEntity entryCountsResponseEntity;
    /**
     * Boxed, so the full constructor or setId can leave it null. Only the default path yields 0L.
     */
    private Long id;
    /**
     * The three flags are primitives, so they can never be null, and they start false after the
     * no-argument constructor.
     */
    private boolean isAmaTopic;
    private boolean isTrackable;
    private boolean isTracked;
    /**
     * The three page numbers are boxed Integers with no range checks. Unboxing a null one throws
     * NullPointerException.
     */
    private Integer pageCount;
    private Integer pageIndex;
    private Integer pageSize;
    /**
     * Slug and title may be null unless the default of "" was applied.
     */
    private String slug;
    private String title;
    private VideoResponseEntity videoResponseEntity;
    // endregion

    // region Constructor
    public EksiEntriesResponseEntity(
            List<EntryDisambiguationsResponseEntity> disambiguations,
            DraftEntryResponseEntity draftEntry,
            List<EntryResponseEntity> entryResponseEntities,
            EntryResponseEntity pinnedEntryResponseData,
            EntryCountsResponseEntity entryCountsResponseEntity,
            Long id,
            boolean isAmaTopic,
            boolean isTrackable,
            boolean isTracked,
            Integer pageCount,
            Integer pageIndex,
            Integer pageSize,
            String slug,
            String title,
            VideoResponseEntity videoResponseEntity
    ) {
        // Stores each argument as given. The masked constructor delegates here, and the
        // no-argument constructor reaches it through the masked one.
        this.disambiguations = disambiguations;
        this.draftEntry = draftEntry;
        this.entryResponseEntities = entryResponseEntities;
        this.pinnedEntryResponseData = pinnedEntryResponseData;
        this.entryCountsResponseEntity = entryCountsResponseEntity;
        this.id = id;
        this.isAmaTopic = isAmaTopic;
        this.isTrackable = isTrackable;
        this.isTracked = isTracked;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.slug = slug;
        this.title = title;
        this.videoResponseEntity = videoResponseEntity;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public EksiEntriesResponseEntity(
            List disambiguations, DraftEntryResponseEntity draftEntry, List entryResponseEntities, 
            EntryResponseEntity pinnedEntryResponseData, EntryCountsResponseEntity entryCountsResponseEntity, 
            Long id, boolean isAmaTopic, boolean isTrackable, boolean isTracked, 
            Integer pageCount, Integer pageIndex, Integer pageSize, String slug, String title, 
            VideoResponseEntity videoResponseEntity, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for disambiguations to 16384 for
        // videoResponseEntity. Lists default to EmptyList.INSTANCE. Draft, pinned and video default to
        // null. Counts default to a fresh EntryCountsResponseEntity. id and page numbers default
        // to 0, flags to false, slug and title to "". Example: mask 36 (4 + 32) resets only the
        // entry list and id and keeps every other argument.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : disambiguations, (mask & 2) != 0 ? null : draftEntry, (mask & 4) != 0 ? EmptyList.INSTANCE : entryResponseEntities, (mask & 8) != 0 ? null : pinnedEntryResponseData, (mask & 16) != 0 ? new EntryCountsResponseEntity() : entryCountsResponseEntity, (mask & 32) != 0 ? Long.valueOf(0L) : id, (mask & 64) != 0 ? false : isAmaTopic, (mask & 128) != 0 ? false : isTrackable, (mask & 256) != 0 ? false : isTracked, (mask & 512) != 0 ? Integer.valueOf(0) : pageCount, (mask & 1024) != 0 ? Integer.valueOf(0) : pageIndex, (mask & 2048) != 0 ? Integer.valueOf(0) : pageSize, (mask & 4096) != 0 ? "" : slug, (mask & 8192) != 0 ? "" : title, (mask & 16384) != 0 ? null : videoResponseEntity);
    }

    public EksiEntriesResponseEntity() {
        // 32767 is 2^15 - 1, the sum of all fifteen bits from 1 to 16384, so every argument is
        // replaced by its default and the nulls and falses passed here are ignored. The null
        // marker is never read.
        this(null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, 32767, null);
    }
    // endregion

    // region Getters
    public final List<EntryDisambiguationsResponseEntity> getDisambiguations() {
        // Returns the stored list itself, which may be null, or Kotlin's shared read-only
        // EmptyList after the defaults.
        return this.disambiguations;
    }

    public final DraftEntryResponseEntity getDraftEntry() {
        return this.draftEntry;
    }

    public final List<EntryResponseEntity> getEntryResponseEntities() {
        return this.entryResponseEntities;
    }

    public final EntryResponseEntity getPinnedEntryResponseData() {
        return this.pinnedEntryResponseData;
    }

    /**
     * Non-null after the no-argument constructor, but setEntryCountsResponseEntity(null) can clear
     * it again.
     */
    public final EntryCountsResponseEntity getEntryCountsResponseEntity() {
        return this.entryCountsResponseEntity;
    }

    /**
     * May return null, and unboxing the result to long without a check throws
     * NullPointerException.
     */
    public final Long getId() {
        return this.id;
    }

    public final boolean isAmaTopic() {
        return this.isAmaTopic;
    }

    public final boolean isTrackable() {
        return this.isTrackable;
    }

    public final boolean isTracked() {
        return this.isTracked;
    }

    public final Integer getPageCount() {
        // Can be null whenever a null was passed in. Nothing enforces pageIndex < pageCount.
        return this.pageCount;
    }

    public final Integer getPageIndex() {
        return this.pageIndex;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getTitle() {
        return this.title;
    }

    public final VideoResponseEntity getVideoResponseEntity() {
        return this.videoResponseEntity;
    }
    // endregion

    // region Setters
    public final void setDisambiguations(List<EntryDisambiguationsResponseEntity> entryDisambiguations) {
        // Replaces the reference and accepts null, after which getDisambiguations returns null.
        this.disambiguations = entryDisambiguations;
    }

    public final void setDraftEntry(DraftEntryResponseEntity draftEntryResponseData) {
        this.draftEntry = draftEntryResponseData;
    }

    public final void setEntryResponseEntities(List<EntryResponseEntity> entries) {
        // Replacing the list is the way to grow it when the current value is the read-only
        // EmptyList default, since add calls on that list throw UnsupportedOperationException.
        this.entryResponseEntities = entries;
    }

    public final void setPinnedEntryResponseData(EntryResponseEntity pinnedEntryResponseData) {
        this.pinnedEntryResponseData = pinnedEntryResponseData;
    }

    public final void setEntryCountsResponseEntity(EntryCountsResponseEntity entryCounts) {
        // Accepts null, which undoes the non-null guarantee the default path gives.
        this.entryCountsResponseEntity = entryCounts;
    }

    public final void setId(Long id) {
        // Passing null here makes getId return null.
        this.id = id;
    }

    public final void setAmaTopic(boolean amaTopic) {
        this.isAmaTopic = amaTopic;
    }

    public final void setTrackable(boolean trackable) {
        this.isTrackable = trackable;
    }

    public final void setTracked(boolean tracked) {
        this.isTracked = tracked;
    }

    public final void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public final void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVideoResponseEntity(VideoResponseEntity videoResponseEntity) {
        this.videoResponseEntity = videoResponseEntity;
    }
    // endregion

}
