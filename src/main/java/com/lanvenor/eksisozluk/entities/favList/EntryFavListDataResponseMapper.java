/*
 * Maps a domain fav-list response to an EntryFavListResponse. Both the favoriting-author list and
 * the buddy list go through one shared helper that turns each entity into an AuthorResponse.
 * Caylak counts, old like count and entry id are passed through unchanged.
 */
package com.lanvenor.eksisozluk.entities.favList;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;

import java.util.ArrayList;

public final class EntryFavListDataResponseMapper extends FlowableMapper<EntryFavListResponseEntity, EntryFavListResponse> {

    /**
     * Copies id, nick, picture, buddy and verified flags and follow-current-user. The status badge
     * goes through a new StatusBadgeEntityResponseMapper only when present and is otherwise null.
     * The three remaining AuthorResponse slots are always null.
     */
    private AuthorResponse mapToAuthorEntity(final AuthorResponseEntity authorResponseEntity) {
        return new AuthorResponse(
                authorResponseEntity.getId(),
                authorResponseEntity.getNick(),
                authorResponseEntity.getPicture(),
                authorResponseEntity.isBuddy(),
                authorResponseEntity.isVerified(),
                authorResponseEntity.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(authorResponseEntity.getStatusBadge()) : null,
                null,
                authorResponseEntity.isFollowCurrentUser(),
                null,
                null
        );
    }

    @Override
    public EntryFavListResponse mapFrom(final EntryFavListResponseEntity type) {
        Iterable<AuthorResponseEntity> favoritedAuthors = type.getFavoritedAuthorsList();
        // collectionSizeOrDefault presizes the list to the source's size when the source is a
        // Collection, and to 10 otherwise. This affects capacity only, not contents.
        ArrayList<AuthorResponse> favoritedAuthorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoritedAuthors, 10));
        for (final AuthorResponseEntity authorResponseEntity : favoritedAuthors) {
            favoritedAuthorList.add(mapToAuthorEntity(authorResponseEntity));
        }

        // Converted the same way as the favoriting authors, keeping source order. A null list from
        // either getter throws when iterated.
        Iterable<AuthorResponseEntity> buddies = type.getBuddiesList();
        ArrayList<AuthorResponse> buddyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buddies, 10));
        for (final AuthorResponseEntity authorResponseEntity : buddies) {
            buddyList.add(mapToAuthorEntity(authorResponseEntity));
        }

        return new EntryFavListResponse(
                favoritedAuthorList,
                type.getCaylakCounts(),
                type.getOldLikeCount(),
                type.getEntryId(),
                buddyList
        );
    }
}
