/*
 * Converts a paged buddy-entries response from the data layer into domain entities, replacing most
 * missing optional fields with a neutral default such as an empty string, zero, false or an empty
 * entity. mapToEntity is the public entry point: it maps each list item through
 * mapToEntitiesListMap, which calls mapToEntry, mapForList and mapToAuthorEntity, and mapToEntry
 * in turn reaches mapToCommentSummary and the shared status-badge mapper. The optional pinned
 * entry goes through a separate EksiEntityDataEntityMapper held in a replaceable field. That field
 * is the only state kept, so calls do not depend on one another's order.
 */
package com.lanvenor.data.entities.buddyEntries;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.eksiEntries.CommentSummaryResponseData;
import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.EntryResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicResponseData;
import com.lanvenor.domain.entities.buddyEntries.BuddyEntriesResponseEntity;
import com.lanvenor.domain.entities.buddyEntries.EksiBuddyEntriesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class EksiBuddyEntityDataEntityMapper {
    /**
     * Only the id and nick are copied, and neither gets a null default; the other six constructor
     * arguments are fixed to an empty string, false, false, null, false and false, so any further
     * author data in the response is dropped here.
     */
    private AuthorResponseEntity mapToAuthorEntity(AuthorResponseData authorResponseData) {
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
     * Each boxed field is unboxed only after a null check, so a missing entry id, comment id or
     * vote count becomes 0 instead of throwing a NullPointerException on unboxing.
     */
    private CommentSummaryResponseEntity mapToCommentSummary(CommentSummaryResponseData
                                                                 commentSummaryResponseData) {
        AuthorResponseEntity authorEntity;
        long entryId = 0;
        if (commentSummaryResponseData.getEntryId() != null) {
            entryId = commentSummaryResponseData.getEntryId();
        }
        String entryCreatedDate = "";
        // The last-updated timestamp, not the creation time, fills entryCreatedDate; the separate
        // created value is read further down.
        if (commentSummaryResponseData.getLastUpdated() != null) {
            entryCreatedDate = commentSummaryResponseData.getLastUpdated();
        }
        String userAvatarUrl = "";
        if (commentSummaryResponseData.getAvatarUrl() != null) {
            userAvatarUrl = commentSummaryResponseData.getAvatarUrl();
        }
        String text = "";
        if (commentSummaryResponseData.getContent() != null) {
            text = commentSummaryResponseData.getContent();
        }
        // A missing author yields a no-argument AuthorResponseEntity instead of null, so the
        // summary built here always carries an author object.
        if (commentSummaryResponseData.getAuthor() != null) {
            authorEntity = mapToAuthorEntity(commentSummaryResponseData.getAuthor());
        } else {
            authorEntity = new AuthorResponseEntity();
        }
        long commentId = 0;
        if (commentSummaryResponseData.getCommentId() != null) {
            commentId = commentSummaryResponseData.getCommentId();
        }
        String created = "";
        if (commentSummaryResponseData.getCreated() != null) {
            created = commentSummaryResponseData.getCreated();
        }
        boolean isVerified = false;
        if (commentSummaryResponseData.isVerified() != null) {
            isVerified = commentSummaryResponseData.isVerified();
        }
        // The badge stays null when absent; unlike the author, it gets no empty default.
        StatusBadgeResponseEntity statusBadgeResponse = null;
        if (commentSummaryResponseData.getStatusBadge() != null) {
            statusBadgeResponse = StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(
                commentSummaryResponseData.getStatusBadge()
            );
        }
        int downVote = 0;
        if (commentSummaryResponseData.getDownVoteCount() != null) {
            downVote = commentSummaryResponseData.getDownVoteCount();
        }
        int upVote = 0;
        if (commentSummaryResponseData.getUpVoteCount() != null) {
            upVote = commentSummaryResponseData.getUpVoteCount();
        }
        // Argument order differs from the order the values were read: downVote comes before
        // entryId, and upVote comes last. Keep the positions aligned if the constructor changes.
        return new CommentSummaryResponseEntity(
            authorEntity,
            commentId,
            text,
            created,
            downVote,
            entryId,
            Boolean.valueOf(isVerified),
            statusBadgeResponse,
            entryCreatedDate,
            userAvatarUrl,
            upVote
        );
    }

    /**
     * Unlike the author and comment summary inside mapToEntry, a missing entry, topic or
     * favorited-author list stays null in the result; only the hot flag is defaulted, to false.
     */
    private BuddyEntriesResponseEntity mapToEntitiesListMap(BuddyEntriesResponseData buddyEntriesResponseData) {
        EntryResponseEntity entryResponseEntity = null;
        EntryResponseData entryResponseData = buddyEntriesResponseData.getEntryResponseData();
        if (entryResponseData != null) {
            entryResponseEntity = mapToEntry(entryResponseData);
        }
        TopicResponseEntity topicResponseEntity = null;
        TopicResponseData topicResponseData = buddyEntriesResponseData.getTopicResponseData();
        if (topicResponseData != null) {
            topicResponseEntity = mapForList(topicResponseData);
        }
        ArrayList<AuthorResponseEntity> authorResponseEntities = null;
        List<AuthorResponseData> favoritedAuthorsList = buddyEntriesResponseData.getFavoritedAuthorsList();
        if (favoritedAuthorsList != null) {
            // collectionSizeOrDefault returns the list's own size because a List is a Collection,
            // so the ArrayList is pre-sized exactly, and the 10 is never used here. Favorited
            // authors go through the same reduced id-and-nick mapping as entry authors.
            authorResponseEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoritedAuthorsList, 10));
            for (AuthorResponseData author : favoritedAuthorsList) {
                authorResponseEntities.add(mapToAuthorEntity(author));
            }
        }
        boolean hot = false;
        if (buddyEntriesResponseData.isHot() != null) {
            hot = buddyEntriesResponseData.isHot();
        }
        return new BuddyEntriesResponseEntity(
            entryResponseEntity,
            topicResponseEntity,
            authorResponseEntities,
            Boolean.valueOf(hot)
        );
    }

    /**
     * Builds the full entry entity. The author and the comment summary fall back to empty
     * entities, so both are non-null in the result, while the status badge stays null when absent.
     */
    private EntryResponseEntity mapToEntry(EntryResponseData entry) {
        boolean active = false;
        if (entry.getActive() != null) {
            active = entry.getActive();
        }
        AuthorResponseEntity authorEntity = null;
        if (entry.getAuthorResponseData() != null) {
            authorEntity = mapToAuthorEntity(entry.getAuthorResponseData());
        }
        // Covers the case with no author data, since authorEntity is assigned above only when
        // getAuthorResponseData returns non-null.
        if (authorEntity == null) {
            authorEntity = new AuthorResponseEntity();
        }
        long id = 0;
        if (entry.getId() != null) {
            id = entry.getId();
        }
        int commentCount = 0;
        if (entry.getCommentCount() != null) {
            commentCount = entry.getCommentCount();
        }
        // The image list is passed through as the getter returns it, without a null check or copy
        // step in this method.
        ArrayList<String> images = entry.getImagesList();
        String seylerUrl = "";
        if (entry.getSeylerUrl() != null) {
            seylerUrl = entry.getSeylerUrl();
        }
        boolean pinnedOnProfile = false;
        if (entry.isPinnedOnProfile() != null) {
            pinnedOnProfile = entry.isPinnedOnProfile();
        }
        CommentSummaryResponseEntity commentSummary = null;
        if (entry.getCommentSummary() != null) {
            commentSummary = mapToCommentSummary(entry.getCommentSummary());
        }
        // Same fallback pattern as the author: a missing summary becomes a no-argument
        // CommentSummaryResponseEntity.
        if (commentSummary == null) {
            commentSummary = new CommentSummaryResponseEntity();
        }
        String content = "";
        if (entry.getContent() != null) {
            content = entry.getContent();
        }
        String userAvatarUrl = "";
        if (entry.getAvatarUrl() != null) {
            userAvatarUrl = entry.getAvatarUrl();
        }
        String created = "";
        if (entry.getCreated() != null) {
            created = entry.getCreated();
        }
        int favoriteCount = 0;
        if (entry.getFavoriteCount() != null) {
            favoriteCount = entry.getFavoriteCount();
        }
        boolean hidden = false;
        if (entry.getHidden() != null) {
            hidden = entry.getHidden();
        }
        boolean isFavorite = false;
        if (entry.isFavorite() != null) {
            isFavorite = entry.isFavorite();
        }
        // The like count is what fills the upVote value, which sits near the end of the
        // constructor call.
        int upVote = 0;
        if (entry.getLikeCount() != null) {
            upVote = entry.getLikeCount();
        }
        boolean liked = false;
        if (entry.isLiked() != null) {
            liked = entry.isLiked();
        }
        boolean dislike = false;
        if (entry.isDislike() != null) {
            dislike = entry.isDislike();
        }
        boolean isVerifiedAccount = false;
        if (entry.isVerifiedAccount() != null) {
            isVerifiedAccount = entry.isVerifiedAccount();
        }
        boolean isSponsored = false;
        if (entry.isSponsored() != null) {
            isSponsored = entry.isSponsored();
        }
        StatusBadgeResponseEntity statusBadgeResponse = null;
        if (entry.getStatusBadge() != null) {
            statusBadgeResponse = StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(entry.getStatusBadge());
        }
        boolean blockedAuthor = false;
        if (entry.isBlockedAuthor() != null) {
            blockedAuthor = entry.isBlockedAuthor();
        }
        // As in the comment summary, lastUpdated fills entryCreatedDate.
        String entryCreatedDate = "";
        if (entry.getLastUpdated() != null) {
            entryCreatedDate = entry.getLastUpdated();
        }

        // The last constructor argument is always null; no response value is mapped into it.
        return new EntryResponseEntity(
            active,
            authorEntity,
            commentCount,
            commentSummary,
            content,
            created,
            favoriteCount,
            userAvatarUrl,
            images,
            hidden,
            pinnedOnProfile,
            id,
            isFavorite,
            isVerifiedAccount,
            isSponsored,
            statusBadgeResponse,
            blockedAuthor,
            entryCreatedDate,
            seylerUrl,
            upVote,
            liked,
            dislike,
            null);
    }

    /**
     * Used only for the pinned entry in mapToEntity; the setter lets a caller substitute another
     * instance, which takes effect on the next mapToEntity call.
     */
    private EksiEntityDataEntityMapper entryDataEntityMapper = new EksiEntityDataEntityMapper();

    public final EksiEntityDataEntityMapper getEntryDataEntityMapper() {
        return this.entryDataEntityMapper;
    }

    public final void setEntryDataEntityMapper(EksiEntityDataEntityMapper eksiEntityDataEntityMapper) {
        this.entryDataEntityMapper = eksiEntityDataEntityMapper;
    }

    /**
     * Copies day, topic id, title, the sensitive-content flag and the matched and full counts,
     * each defaulted when null. Every other TopicResponseEntity argument is fixed, as two 0L
     * values, one false, three empty strings and one null, so those fields carry no response data.
     */
    public final TopicResponseEntity mapForList(TopicResponseData topicResponseData) {
        String day = "";
        if (topicResponseData.getDay() != null) {
            day = topicResponseData.getDay();
        }

        long topicId = 0;
        if (topicResponseData.getTopicId() != null) {
            topicId = topicResponseData.getTopicId();
        }
        String title = "";
        if (topicResponseData.getTitle() != null) {
            title = topicResponseData.getTitle();
        }
        boolean isSensitiveContent = false;
        if (topicResponseData.isSensitiveContent() != null) {
            isSensitiveContent = topicResponseData.isSensitiveContent();
        }
        int matchedCount = 0;
        if (topicResponseData.getMatchedCount() != null) {
            matchedCount = topicResponseData.getMatchedCount();
        }
        int fullCount = 0;
        if (topicResponseData.getFullCount() != null) {
            fullCount = topicResponseData.getFullCount();
        }

        // fullCount comes before matchedCount in the constructor even though it is read after it;
        // for example, matchedCount 3 and fullCount 40 give arguments (day, 40, 0L, 3, ...).
        return new TopicResponseEntity(
            day,
            fullCount,
            0L,
            matchedCount,
            isSensitiveContent,
            false,
            "",
            title,
            "",
            null,
            "",
            topicId,
            0L);
    }

    /**
     * The three paging values are passed as boxed Integers without defaults, so null paging data
     * stays null in the entity; only the entries list and the pinned entry are transformed.
     */
    public final EksiBuddyEntriesResponseEntity mapToEntity(EksiBuddyEntriesResponseData entriesResponse) {
        Integer pageCount = entriesResponse.getPageCount();
        Integer pageIndex = entriesResponse.getPageIndex();
        Integer pageSize = entriesResponse.getPageSize();
        List<BuddyEntriesResponseData> entries = entriesResponse.getEntryResponseData();
        ArrayList<BuddyEntriesResponseEntity> entriesList = null;
        // A missing entries list yields a null list, not an empty one, while an empty input list
        // yields an empty ArrayList. Items are mapped in iteration order, so output position
        // matches input position: for a two-item input, item 0 becomes element 0.
        if (entries != null) {
            entriesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (BuddyEntriesResponseData buddyEntry : entries) {
                entriesList.add(mapToEntitiesListMap(buddyEntry));
            }
        }
        // The pinned entry is mapped by EksiEntityDataEntityMapper rather than by this class's
        // mapToEntry, so its defaults follow that mapper's rules.
        EksiEntriesResponseEntity pinnedEntry =
            entriesResponse.getPinnedEntry() != null ? entryDataEntityMapper.mapToEntity(entriesResponse.getPinnedEntry()) : null;

        return new EksiBuddyEntriesResponseEntity(entriesList, pageCount, pageIndex, pageSize, pinnedEntry);
    }
}
