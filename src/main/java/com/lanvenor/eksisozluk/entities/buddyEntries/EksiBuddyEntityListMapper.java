/*
 * Converts a page of buddy entries from the domain layer into the app's response objects. mapFrom
 * copies the paging numbers, maps each buddy item through mapToBuddyEntity, and hands any pinned
 * entry to a separate EksiEntityListMapper. Each buddy item is rebuilt from its entry, topic,
 * favoriting authors and hot flag. The entry mapping in turn builds the author, the comment
 * summary, the status badge and a spanned text body through EntryTextHelper. Fields the source
 * does not supply are filled with fixed empty, false, zero or null values.
 */
package com.lanvenor.eksisozluk.entities.buddyEntries;

import kotlin.collections.CollectionsKt;
import app.core.EntryTextHelper;
import app.core.FlowableMapper;

import android.text.SpannableStringBuilder;

import com.lanvenor.domain.entities.buddyEntries.BuddyEntriesResponseEntity;
import com.lanvenor.domain.entities.buddyEntries.EksiBuddyEntriesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntityListMapper;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

import java.util.ArrayList;
import java.util.List;

public final class EksiBuddyEntityListMapper
extends FlowableMapper {
    /**
     * Used only for the pinned entry; it is created along with this mapper and can be replaced
     * through setEksiEntryResponseMapper before mapFrom runs.
     */
    private EksiEntityListMapper eksiEntryResponseMapper = new EksiEntityListMapper();

    /**
     * Keeps only id and nick from the source; every other author field is set to a fixed empty
     * string, false or null.
     */
    private final AuthorResponse mapToAuthorEntity(AuthorResponseEntity authorResponseEntity) {
        return new AuthorResponse(authorResponseEntity.getId(), authorResponseEntity.getNick(), "", false, false, null, false, false, false, false);
    }

    private final BuddyEntriesResponse mapToBuddyEntity(BuddyEntriesResponseEntity buddyEntriesResponseEntity) {
        boolean booleanValue;
        EntryResponseEntity entryResponseData = buddyEntriesResponseEntity.getEntryResponseData();
        // A null entry stays null rather than becoming an empty EntryResponse, because the
        // four-argument BuddyEntriesResponse constructor used below does not put defaults in place
        // of nulls; the topic follows the same rule.
        EntryResponse entryResponse = entryResponseData != null ? mapToEntitiesListMap(entryResponseData) : null;
        TopicResponseEntity topicResponseData = buddyEntriesResponseEntity.getTopicResponseData();
        TopicResponse forTopic = topicResponseData != null ? mapForTopic(topicResponseData) : null;
        List<AuthorResponseEntity> favoritedAuthorsList = buddyEntriesResponseEntity.getFavoritedAuthorsList();
        ArrayList arrayList = null;
        // A null author list stays null rather than becoming empty. Otherwise each author is
        // mapped in order into a list sized to the source, or to 10 when the source is not a
        // Collection.
        if (favoritedAuthorsList != null) {
            Iterable iterable = favoritedAuthorsList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                arrayList2.add(mapToAuthorEntity((AuthorResponseEntity) obj));
            }
            arrayList = arrayList2;
        }
        // A null hot flag becomes false, so the item always carries TRUE or FALSE, which the
        // BuddyEntriesResponse constructor then copies into the entry.
        Boolean isHot = buddyEntriesResponseEntity.isHot();
        if (isHot != null) {
            booleanValue = isHot.booleanValue();
        } else {
            booleanValue = false;
        }
        return new BuddyEntriesResponse(entryResponse, forTopic, arrayList, Boolean.valueOf(booleanValue));
    }

    /**
     * Builds the comment summary shown with an entry: the author is reduced to id and nick, the
     * content becomes spanned text keyed by the entry id, a null verified flag is read as false,
     * and the three trailing flags are fixed to false.
     */
    private final CommentSummaryResponse mapToCommentSummary(CommentSummaryResponseEntity commentSummaryResponseEntity) {
        boolean booleanValue;
        long entryId = commentSummaryResponseEntity.getEntryId();
        String lastUpdated = commentSummaryResponseEntity.getLastUpdated();
        String avatarUrl = commentSummaryResponseEntity.getAvatarUrl();
        Boolean isVerified = commentSummaryResponseEntity.isVerified();
        if (isVerified != null) {
            booleanValue = isVerified.booleanValue();
        } else {
            booleanValue = false;
        }
        StatusBadgeResponseEntity statusBadge2 = commentSummaryResponseEntity.getStatusBadge();
        StatusBadgeResponse statusBadgeResponse = null;
        // A fresh StatusBadgeEntityResponseMapper maps the badge only when one is present;
        // otherwise the summary gets null.
        if (statusBadge2 != null) {
            statusBadgeResponse = new StatusBadgeEntityResponseMapper().mapFrom(statusBadge2);
        }
        // Unlike the entry body, the comment content is built with null as the second argument,
        // false for hidden and null for images, so no image list is passed for comments.
        return new CommentSummaryResponse(mapToAuthorEntity(commentSummaryResponseEntity.getAuthor()), commentSummaryResponseEntity.getCommentId(), EntryTextHelper.buildSpannedContent(new EntryTextHelper(), commentSummaryResponseEntity.getContent(), null, commentSummaryResponseEntity.getEntryId(), false, null, 26), commentSummaryResponseEntity.getCreated(), commentSummaryResponseEntity.getDownVoteCount(), entryId, lastUpdated, avatarUrl, booleanValue, statusBadgeResponse, commentSummaryResponseEntity.getUpVoteCount(), false, false, false);
    }

    /**
     * Maps one entry: each value is read once, the optional author and status badge become null
     * when absent, and the comment summary is mapped on every call.
     */
    private final EntryResponse mapToEntitiesListMap(EntryResponseEntity entryResponseEntity) {
        AuthorResponse authorResponse;
        StatusBadgeResponse statusBadgeResponse;
        boolean active = entryResponseEntity.getActive();
        AuthorResponseEntity authorResponseEntity = entryResponseEntity.getAuthorResponseEntity();
        if (authorResponseEntity != null) {
            authorResponse = mapToAuthorEntity(authorResponseEntity);
        } else {
            authorResponse = null;
        }
        long id = entryResponseEntity.getId();
        String seylerUrl = entryResponseEntity.getSeylerUrl();
        int commentCount = entryResponseEntity.getCommentCount();
        ArrayList<String> imagesList = entryResponseEntity.getImagesList();
        CommentSummaryResponse mapToCommentSummary = mapToCommentSummary(entryResponseEntity.getCommentSummary());
        // The spanned body uses the entry's own id, hidden flag and image list; the same image
        // list is also passed separately to the response below.
        SpannableStringBuilder buildSpannedContent = EntryTextHelper.buildSpannedContent(new EntryTextHelper(), entryResponseEntity.getContent(), null, entryResponseEntity.getId(), entryResponseEntity.getHidden(), entryResponseEntity.getImagesList(), 2);
        String avatarUrl = entryResponseEntity.getAvatarUrl();
        String created = entryResponseEntity.getCreated();
        int favoriteCount = entryResponseEntity.getFavoriteCount();
        boolean hidden = entryResponseEntity.getHidden();
        boolean isPinnedOnProfile = entryResponseEntity.isPinnedOnProfile();
        boolean isFavorite = entryResponseEntity.isFavorite();
        boolean isVerifiedAccount = entryResponseEntity.isVerifiedAccount();
        boolean isSponsored = entryResponseEntity.isSponsored();
        StatusBadgeResponseEntity statusBadge = entryResponseEntity.getStatusBadge();
        if (statusBadge != null) {
            statusBadgeResponse = new StatusBadgeEntityResponseMapper().mapFrom(statusBadge);
        } else {
            statusBadgeResponse = null;
        }
        String lastUpdated = entryResponseEntity.getLastUpdated();
        int likeCount = entryResponseEntity.getLikeCount();
        boolean isDislike = entryResponseEntity.isDislike();
        boolean isLiked = entryResponseEntity.isLiked();
        // Fields this mapper does not fill are given null or false, and active, pinned-on-profile,
        // favorite and favorite count are boxed. Topic, favoriting authors and hot are set
        // afterwards by the BuddyEntriesResponse constructor through the entry's setters.
        return new EntryResponse(id, Boolean.valueOf(active), authorResponse, commentCount, mapToCommentSummary, buildSpannedContent, null, created, imagesList, avatarUrl, hidden, Boolean.valueOf(isPinnedOnProfile), lastUpdated, null, null, null, null, null, null, null, false, isVerifiedAccount, isSponsored, statusBadgeResponse, false, seylerUrl, likeCount, isLiked, isDislike, Boolean.valueOf(isFavorite), false, false, Integer.valueOf(favoriteCount), false, false, false, false, false, false, false, false, -1);
    }

    public final EksiEntityListMapper getEksiEntryResponseMapper() {
        return this.eksiEntryResponseMapper;
    }

    /**
     * Public, so callers outside this class can use it. It copies day, full count, matched count,
     * title, the sensitive-content flag and topic id, and fills the remaining topic fields with 0,
     * empty strings, null or false.
     */
    public final TopicResponse mapForTopic(TopicResponseEntity topicResponseEntity) {
        return new TopicResponse(topicResponseEntity.getDay(), topicResponseEntity.getFullCount(), 0L, topicResponseEntity.getMatchedCount(), topicResponseEntity.getTitle(), "", topicResponseEntity.isSensitiveContent(), null, "", "", false, false, topicResponseEntity.getTopicId(), 0L);
    }

    /**
     * Entry point from FlowableMapper: the argument is cast and passed to the typed overload, so
     * any other type throws ClassCastException.
     */
    @Override
    public Object mapFrom(Object obj) {
        return mapFrom((EksiBuddyEntriesResponseEntity) obj);
    }

    public final void setEksiEntryResponseMapper(EksiEntityListMapper eksiEntityListMapper) {
        this.eksiEntryResponseMapper = eksiEntityListMapper;
    }

    /**
     * Page count, index and size are passed through as given, including null.
     */
    public EksiBuddyEntriesResponse mapFrom(EksiBuddyEntriesResponseEntity eksiBuddyEntriesResponseEntity) {
        EksiEntriesResponse eksiEntriesResponse;
        Integer pageCount = eksiBuddyEntriesResponseEntity.getPageCount();
        Integer pageIndex = eksiBuddyEntriesResponseEntity.getPageIndex();
        Integer pageSize = eksiBuddyEntriesResponseEntity.getPageSize();
        List<BuddyEntriesResponseEntity> entryResponseEntity = eksiBuddyEntriesResponseEntity.getEntryResponseEntity();
        ArrayList arrayList = null;
        // A null item list gives a null list in the response; otherwise each item is mapped in
        // source order.
        if (entryResponseEntity != null) {
            Iterable iterable = entryResponseEntity;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                arrayList2.add(mapToBuddyEntity((BuddyEntriesResponseEntity) obj));
            }
            arrayList = arrayList2;
        }
        // The pinned-entry getter is read twice, once for the null check and once for the mapping;
        // a missing pinned entry gives null.
        if (eksiBuddyEntriesResponseEntity.getPinnedEntry() != null) {
            eksiEntriesResponse = this.eksiEntryResponseMapper.mapFrom(eksiBuddyEntriesResponseEntity.getPinnedEntry());
        } else {
            eksiEntriesResponse = null;
        }
        return new EksiBuddyEntriesResponse(arrayList, pageCount, pageIndex, pageSize, eksiEntriesResponse);
    }
}
