/*
 * Converts an entries response from the data layer into its domain entity. mapToEntity is the main
 * path: it maps the disambiguation list, runs each entry through mapToEntitiesListMap, maps the
 * pinned entry, draft, counts and video, and copies the id, page and slug fields. Each entry in
 * turn maps its author, comment summary and status badge, mostly replacing null values with an
 * empty string, zero or false. The class holds no state, so its methods can be called in any
 * order.
 */
package com.lanvenor.data.entities.eksiEntries;

import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.DraftEntryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryCountsResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryDisambiguationsResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.VideoDisplayInfoResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.VideoResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Has no fields; every method depends only on its argument and the shared status badge mapper.
 */
public final class EksiEntityDataEntityMapper {

    /**
     * Only id and nick are taken; the other six arguments get their defaults. Unlike
     * AuthorResponseEntityMapper, picture, buddy, verified, badge, isMe and follow flags are
     * dropped here even when the data has them.
     */
    private final AuthorResponseEntity mapToAuthorEntity(AuthorResponseData authorResponseData) {
        // only id and nick are given
        return new AuthorResponseEntity(
                authorResponseData.getId(),
                authorResponseData.getNick(),
                "",
                false,
                false,
                null,
                false,
                false);
    }

    /**
     * A missing author becomes an all-default AuthorResponseEntity. The status badge stays null
     * when absent.
     */
    private final CommentSummaryResponseEntity mapToCommentSummary(CommentSummaryResponseData commentSummaryResponseData) {
        // Each field falls back on its own. For example, a summary holding only comment id 5 gives
        // comment id 5, entry id 0, empty content and dates, and both vote counts 0. isVerified is
        // boxed again with Boolean.valueOf, so the entity receives a Boolean.
        return new CommentSummaryResponseEntity(
                commentSummaryResponseData.getAuthor() != null
                        ? mapToAuthorEntity(commentSummaryResponseData.getAuthor())
                        : new AuthorResponseEntity(),
                commentSummaryResponseData.getCommentId() != null ? commentSummaryResponseData.getCommentId() : 0L,
                commentSummaryResponseData.getContent() != null ? commentSummaryResponseData.getContent() : "",
                commentSummaryResponseData.getCreated() != null ? commentSummaryResponseData.getCreated() : "",
                commentSummaryResponseData.getDownVoteCount() != null ? commentSummaryResponseData.getDownVoteCount() : 0,
                commentSummaryResponseData.getEntryId() != null ? commentSummaryResponseData.getEntryId() : 0L,
                Boolean.valueOf(commentSummaryResponseData.isVerified() != null ? commentSummaryResponseData.isVerified() : false),
                 commentSummaryResponseData.getStatusBadge() != null
                         ? StatusBadgeResponseDataEntityMapper.INSTANCE
                         .mapToEntity(commentSummaryResponseData.getStatusBadge()) : null,
                commentSummaryResponseData.getLastUpdated() != null ? commentSummaryResponseData.getLastUpdated() : "",
                commentSummaryResponseData.getAvatarUrl() != null ? commentSummaryResponseData.getAvatarUrl() : "",
                commentSummaryResponseData.getUpVoteCount() != null ? commentSummaryResponseData.getUpVoteCount() : 0
        );
    }

    /**
     * Both content and created time become empty strings when null; mapToEntity calls this only
     * when a draft is present.
     */
    private final DraftEntryResponseEntity mapToDraftEntryEntity(DraftEntryResponseData draftEntryResponseData) {
        return new DraftEntryResponseEntity(
                draftEntryResponseData.getContent() != null ? draftEntryResponseData.getContent() : "",
                draftEntryResponseData.getCreated() != null ? draftEntryResponseData.getCreated() : ""
        );
    }

    /**
     * Applied to each element of the disambiguation list. A null kind or title becomes an empty
     * string, so an item with only a title keeps it and gets an empty kind.
     */
    private final EntryDisambiguationsResponseEntity mapToEntryDisambiguations(EntryDisambiguationsResponseData entryDisambiguationsResponseData) {
        return new EntryDisambiguationsResponseEntity(
                entryDisambiguationsResponseData.getKind() != null ? entryDisambiguationsResponseData.getKind() : "",
                entryDisambiguationsResponseData.getTitle() != null ? entryDisambiguationsResponseData.getTitle() : ""
        );
    }

    /**
     * Expects a non-null argument; mapToVideoEntity checks for null and substitutes a default
     * entity instead of calling this.
     */
    private final VideoDisplayInfoResponseEntity mapToVideoDisplayInfo(VideoDisplayInfoResponseData videoDisplayInfoResponseData) {
        // Strings default to empty, flags to false, and external id, id and options to zero. For
        // example, display info holding only a title and sponsored true gives that title,
        // isSponsored true, every other flag false, the numbers zero and the other strings empty.
        return new VideoDisplayInfoResponseEntity(
                videoDisplayInfoResponseData.getBigThumbUri() != null ? videoDisplayInfoResponseData.getBigThumbUri() : "",
                videoDisplayInfoResponseData.getClickToPlay() != null ? videoDisplayInfoResponseData.getClickToPlay() : false,
                videoDisplayInfoResponseData.getDescription() != null ? videoDisplayInfoResponseData.getDescription() : "",
                videoDisplayInfoResponseData.getEmbeddedVideoUri() != null ? videoDisplayInfoResponseData.getEmbeddedVideoUri() : "",
                videoDisplayInfoResponseData.getExternalId() != null ? videoDisplayInfoResponseData.getExternalId() : 0,
                videoDisplayInfoResponseData.getFileUri() != null ? videoDisplayInfoResponseData.getFileUri() : "",
                videoDisplayInfoResponseData.getHasEmbeddedVideoLink() != null ? videoDisplayInfoResponseData.getHasEmbeddedVideoLink() : false,
                videoDisplayInfoResponseData.isSponsored() != null ? videoDisplayInfoResponseData.isSponsored() : false,
                videoDisplayInfoResponseData.getId() != null ? videoDisplayInfoResponseData.getId() : 0,
                videoDisplayInfoResponseData.isAdvertorial() != null ? videoDisplayInfoResponseData.isAdvertorial() : false,
                videoDisplayInfoResponseData.getOptions() != null ? videoDisplayInfoResponseData.getOptions() : 0,
                videoDisplayInfoResponseData.getPlayVideoInTopic() != null ? videoDisplayInfoResponseData.getPlayVideoInTopic() : false,
                videoDisplayInfoResponseData.getPollsEnabled() != null ? videoDisplayInfoResponseData.getPollsEnabled() : false,
                videoDisplayInfoResponseData.getThumbUri() != null ? videoDisplayInfoResponseData.getThumbUri() : "",
                videoDisplayInfoResponseData.getTitle() != null ? videoDisplayInfoResponseData.getTitle() : ""
        );
    }

    /**
     * A missing display info becomes one with all fifteen fields at their defaults.
     */
    private final VideoResponseEntity mapToVideoEntity(VideoResponseData videoResponseData) {
        // The in-topic flag defaults to false whether or not display info is present.
        return new VideoResponseEntity(
                videoResponseData.getDisplayInfo() != null
                        ? mapToVideoDisplayInfo(videoResponseData.getDisplayInfo())
                        : new VideoDisplayInfoResponseEntity(),
                videoResponseData.getInTopicVideo() != null ? videoResponseData.getInTopicVideo() : false
        );
    }

    /**
     * mapToEntity calls this for each list entry and again for the pinned entry. The image list is
     * the only argument passed through unchecked, so a null image list stays null, and a missing
     * status badge also stays null. For example, data holding only id 42 and like count 3 gives id
     * 42, like count 3, every other number zero, every flag false and every string empty.
     */
    public final EntryResponseEntity mapToEntitiesListMap(EntryResponseData entryResponseData) {
        // Only the 23rd argument takes its default, and the 22 before it are all set here. A
        // missing comment summary has all eleven of its fields at their defaults.
        return new EntryResponseEntity(
                entryResponseData.getActive() != null ? entryResponseData.getActive() : false,
                entryResponseData.getAuthorResponseData() != null ?
                        mapToAuthorEntity(entryResponseData.getAuthorResponseData())
                        : new AuthorResponseEntity(),
                entryResponseData.getCommentCount() != null ? entryResponseData.getCommentCount() : 0,
                entryResponseData.getCommentSummary() != null ?
                        mapToCommentSummary(entryResponseData.getCommentSummary()) :
                        new CommentSummaryResponseEntity(),
                entryResponseData.getContent() != null ? entryResponseData.getContent() : "",
                entryResponseData.getCreated() != null ? entryResponseData.getCreated() : "",
                entryResponseData.getFavoriteCount() != null ? entryResponseData.getFavoriteCount() : 0,
                entryResponseData.getAvatarUrl() != null ? entryResponseData.getAvatarUrl() : "",
                entryResponseData.getImagesList(),
                entryResponseData.getHidden() != null ? entryResponseData.getHidden() : false,
                entryResponseData.isPinnedOnProfile() != null ? entryResponseData.isPinnedOnProfile() : false,
                entryResponseData.getId() != null ? entryResponseData.getId() : 0L,
                entryResponseData.isFavorite() != null ? entryResponseData.isFavorite() : false,
                entryResponseData.isVerifiedAccount() != null ? entryResponseData.isVerifiedAccount() : false,
                entryResponseData.isSponsored() != null ? entryResponseData.isSponsored() : false,
                entryResponseData.getStatusBadge() != null ? StatusBadgeResponseDataEntityMapper.INSTANCE
                .mapToEntity(entryResponseData.getStatusBadge()) : null,
                entryResponseData.isBlockedAuthor() != null ? entryResponseData.isBlockedAuthor() : false,
                entryResponseData.getLastUpdated() != null ? entryResponseData.getLastUpdated() : "",
                entryResponseData.getSeylerUrl() != null ? entryResponseData.getSeylerUrl() : "",
                entryResponseData.getLikeCount() != null ? entryResponseData.getLikeCount() : 0,
                entryResponseData.isLiked() != null ? entryResponseData.isLiked() : false,
                entryResponseData.isDislike() != null ? entryResponseData.isDislike() : false,
                null);
    }

    /**
     * Expects a non-null response object, since its getters are called directly; the null handling
     * below covers only the values they return.
     */
    public final EksiEntriesResponseEntity mapToEntity(EksiEntriesResponseData eksiEntryResponseData) {
        List<EntryDisambiguationsResponseData> disambiguations = eksiEntryResponseData.getDisambiguations();
        List<EntryDisambiguationsResponseEntity> disambiguationEntities;
        // A present list is mapped element by element into a list presized to its length, keeping
        // its order.
        if (disambiguations != null) {
            disambiguationEntities = new ArrayList<>(disambiguations.size());
            for (EntryDisambiguationsResponseData disambiguation : disambiguations) {
                disambiguationEntities.add(mapToEntryDisambiguations(disambiguation));
            }
        } else {
            // A null disambiguation list becomes Kotlin's read-only empty list, so the entity
            // always receives a list here. The raw cast lets that list be assigned to the
            // entity-typed variable. Adding to it later throws UnsupportedOperationException.
            disambiguationEntities = (List) EmptyList.INSTANCE;
        }
        List<EntryResponseData> entries = eksiEntryResponseData.getEntryResponseData();
        ArrayList<EntryResponseEntity> entryEntities;
        // Unlike disambiguations, a null entry list stays null, so consumers must handle null
        // entries even though disambiguations are never null.
        if (entries != null) {
            // Presized to the entry count; entries keep the order the data gives.
            entryEntities = new ArrayList<>(entries.size());
            for (EntryResponseData entry : entries) {
                entryEntities.add(mapToEntitiesListMap(entry));
            }
        } else {
            entryEntities = null;
        }
        // The pinned entry is never null. When it is absent, an EntryResponseData with all 22
        // fields at their defaults is mapped instead. Draft, counts and
        // video stay null when absent. Id, page fields, slug and title pass through unchecked.
        return new EksiEntriesResponseEntity(
                disambiguationEntities,
                eksiEntryResponseData.getDraftEntry() != null ? mapToDraftEntryEntity(eksiEntryResponseData.getDraftEntry()) : null,
                entryEntities,
                mapToEntitiesListMap(eksiEntryResponseData.getPinnedEntryResponseData()
                        != null ? eksiEntryResponseData.getPinnedEntryResponseData()
                        : new EntryResponseData()),
                eksiEntryResponseData.getEntryCountsResponseData() != null ? mapToEntryCounts(eksiEntryResponseData.getEntryCountsResponseData()) : null,
                eksiEntryResponseData.getId(),
                eksiEntryResponseData.isAmaTopic() != null ? eksiEntryResponseData.isAmaTopic() : false,
                eksiEntryResponseData.isTrackable() != null ? eksiEntryResponseData.isTrackable() : false,
                eksiEntryResponseData.isTracked() != null ? eksiEntryResponseData.isTracked() : false,
                eksiEntryResponseData.getPageCount(),
                eksiEntryResponseData.getPageIndex(),
                eksiEntryResponseData.getPageSize(),
                eksiEntryResponseData.getSlug(),
                eksiEntryResponseData.getTitle(),
                eksiEntryResponseData.getVideoResponseData() != null ? mapToVideoEntity(eksiEntryResponseData.getVideoResponseData()) : null
        );
    }

    /**
     * Copies the four counts with no null checks, so they pass through as the data holds them;
     * mapToEntity calls this only when counts are present.
     */
    public final EntryCountsResponseEntity mapToEntryCounts(EntryCountsResponseData entryCountsResponseData) {
        return new EntryCountsResponseEntity(
                entryCountsResponseData.getAfterLastEntry(),
                entryCountsResponseData.getBeforeFirstEntry(),
                entryCountsResponseData.getBuddy(),
                entryCountsResponseData.getTotal()
        );
    }
}
