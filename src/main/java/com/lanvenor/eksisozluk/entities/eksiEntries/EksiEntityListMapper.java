package com.lanvenor.eksisozluk.entities.eksiEntries;

import kotlin.text.StringsKt;
import app.core.FlowableMapper;
import app.core.EntryTextHelper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.DraftEntryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryCountsResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryDisambiguationsResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.VideoDisplayInfoResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.VideoResponseEntity;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Maps a topic page into response models. That page holds entries, a pinned entry, a draft,
 * counts, disambiguations and a video.
 */
public final class EksiEntityListMapper extends FlowableMapper {
    /**
     * Only the id and nick are kept, and the other author fields stay null. This is used for both
     * entry authors and comment-summary authors.
     */
    private final AuthorResponse mapToAuthorEntity(AuthorResponseEntity authorResponse) {
        return new AuthorResponse(
                authorResponse.getId(),
                authorResponse.getNick(),
                "",
                false,
                false,
                null,
                false,
                false,
                false,
                false);
    }

    /**
     * Comment content is built into spans tied to its entry id. A null verified flag counts as
     * false, and the badge is mapped only when present. The three trailing flags are always false.
     */
    private final CommentSummaryResponse mapToCommentSummaryEntity(CommentSummaryResponseEntity commentSummary) {
        return new CommentSummaryResponse(
                mapToAuthorEntity(commentSummary.getAuthor()),
                commentSummary.getCommentId(),
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(), commentSummary.getContent(), null, commentSummary.getEntryId(), false, null, 26),
                commentSummary.getCreated(),
                commentSummary.getDownVoteCount(),
                commentSummary.getEntryId(),
                commentSummary.getLastUpdated(),
                commentSummary.getAvatarUrl(),
                commentSummary.isVerified() != null ? commentSummary.isVerified() : false,
                commentSummary.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(commentSummary.getStatusBadge()) : null,
                commentSummary.getUpVoteCount(),
                false,
                false,
                false);
    }

    private final EntryDisambiguationsResponse mapToDisambiguations(EntryDisambiguationsResponseEntity disambiguations) {
        return new EntryDisambiguationsResponse(
                disambiguations.getKind(),
                disambiguations.getTitle()
        );
    }

    /**
     * Copies the draft's content and creation date. It is called only when the topic has a draft.
     */
    private final DraftEntryResponse mapToDraftEntryEntity(DraftEntryResponseEntity draftEntry) {
        return new DraftEntryResponse(
                draftEntry.getContent(),
                draftEntry.getCreated()
        );
    }

    /**
     * Every display field is copied unchanged, with no defaults for missing values.
     */
    private final VideoDisplayInfoResponse mapToVideoDisplayInfo(VideoDisplayInfoResponseEntity videoDisplayInfo) {
        return new VideoDisplayInfoResponse(
                videoDisplayInfo.getBigThumbUri(),
                videoDisplayInfo.getClickToPlay(),
                videoDisplayInfo.getDescription(),
                videoDisplayInfo.getEmbeddedVideoUri(),
                videoDisplayInfo.getExternalId(),
                videoDisplayInfo.getFileUri(),
                videoDisplayInfo.getHasEmbeddedVideoLink(),
                videoDisplayInfo.getId(),
                videoDisplayInfo.isAdvertorial(),
                videoDisplayInfo.isSponsored(),
                videoDisplayInfo.getOptions(),
                videoDisplayInfo.getPlayVideoInTopic(),
                videoDisplayInfo.getPollsEnabled(),
                videoDisplayInfo.getThumbUri(),
                videoDisplayInfo.getTitle()
        );
    }

    /**
     * Wraps the display info together with the in-topic video value.
     */
    private final VideoResponse mapToVideoEntity(VideoResponseEntity videoResponse) {
        return new VideoResponse(
                mapToVideoDisplayInfo(videoResponse.getDisplayInfo()),
                videoResponse.getInTopicVideo()
        );
    }

    @Override
    public Object mapFrom(Object o) {
        return mapFrom((EksiEntriesResponseEntity) o);
    }

    /**
     * isAmaTopic comes from the enclosing topic, so every entry on a page shares it. The content
     * spans use the entry id, hidden flag and image list, so a hidden entry's spans follow its
     * hidden flag.
     */
    public final EntryResponse mapToEntitiesListMap(EntryResponseEntity from, boolean isAmaTopic) {
        return new EntryResponse(
                from.getId(),
                from.getActive(),
                mapToAuthorEntity(from.getAuthorResponseEntity()),
                from.getCommentCount(),
                mapToCommentSummaryEntity(from.getCommentSummary()),
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(), from.getContent(), null, from.getId(), from.getHidden(), from.getImagesList(), 2),
                null,
                from.getCreated(),
                from.getImagesList(),
                from.getAvatarUrl(),
                from.getHidden(),
                from.isPinnedOnProfile(),
                from.getLastUpdated(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                isAmaTopic,
                from.isVerifiedAccount(),
                from.isSponsored(),
                from.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(from.getStatusBadge()) : null,
                false,
                from.getSeylerUrl(),
                from.getLikeCount(),
                from.isLiked(),
                from.isDislike(),
                from.isFavorite(),
                from.isBlockedAuthor(),
                null,
                from.getFavoriteCount(),
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                0,
                -2129665984,
                1022,
                null
        );
    }

    /**
     * Copies the four counts unchanged.
     */
    public final EntryCountsResponse mapToEntryCounts(EntryCountsResponseEntity entryCountsResponse) {
        return new EntryCountsResponse(
            entryCountsResponse.getAfterLastEntry(),
            entryCountsResponse.getBeforeFirstEntry(),
            entryCountsResponse.getBuddy(),
            entryCountsResponse.getTotal()
        );
    }

    /**
     * The draft, entry list, counts and video become null when absent. The pinned entry is never
     * null.
     */
    public EksiEntriesResponse mapFrom(EksiEntriesResponseEntity entity) {
        String title;
        List<EntryDisambiguationsResponse> disambiguations = entity.getDisambiguations().stream()
                .map(this::mapToDisambiguations)
                .collect(Collectors.toList());

        // When there is no pinned entry, an all-default placeholder entity is mapped in its place.
        // Callers therefore always receive a pinned entry object and must tell it apart by its
        // contents.
        EksiEntriesResponse eksiEntriesResponse = new EksiEntriesResponse(
                disambiguations,
                entity.getDraftEntry() != null ? mapToDraftEntryEntity(entity.getDraftEntry()) : null,
                entity.getEntryResponseEntities() != null ? entity.getEntryResponseEntities().stream().map(it -> mapToEntitiesListMap(it, entity.isAmaTopic())).collect(Collectors.toList()) : null,
                mapToEntitiesListMap(entity.getPinnedEntryResponseData() != null ? entity.getPinnedEntryResponseData() : new EntryResponseEntity(), entity.isAmaTopic()),
                entity.getEntryCountsResponseEntity() != null ? mapToEntryCounts(entity.getEntryCountsResponseEntity()) : null,
                entity.getId(),
                entity.isAmaTopic(),
                entity.isTrackable(),
                entity.isTracked(),
                entity.getPageCount(),
                entity.getPageIndex(),
                entity.getPageSize(),
                entity.getSlug(),
                entity.getTitle(),
                null,
                entity.getVideoResponseEntity() != null ? mapToVideoEntity(entity.getVideoResponseEntity()) : null,
                16384,
                null
        );

        // The first entry's topic title overrides the response title when it is not blank
        title = null;
        List<EntryResponseEntity> entryResponseEntities = entity.getEntryResponseEntities();
        if (entryResponseEntities != null) {
            // firstOrNull gives null for an empty list. In that case the title from the entity
            // stays in place.
            EntryResponseEntity firstEntry = (EntryResponseEntity) CollectionsKt.firstOrNull(entryResponseEntities);
            if (firstEntry != null) {
                title = firstEntry.getTopicTitle();
            }
        }

        // A null, empty or whitespace-only topic title leaves the constructed title unchanged.
        if (title != null && !StringsKt.isBlank(title)) {
            // This runs after construction, so the first entry's title replaces entity.getTitle().
            eksiEntriesResponse.setTitle(title);
        }
        return eksiEntriesResponse;
    }
}
