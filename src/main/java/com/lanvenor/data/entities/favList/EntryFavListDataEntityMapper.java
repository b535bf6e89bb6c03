/*
 * Converts the fetched favorite-list record for one entry into its domain form. mapToEntity sends
 * both the favorited-author list and the buddy list through the same per-author helper. That
 * helper also converts a status badge through the shared badge mapper when one is present. Missing
 * counts and a missing entry id become zero. No state is kept between calls.
 */
package com.lanvenor.data.entities.favList;

import kotlin.collections.CollectionsKt;
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class EntryFavListDataEntityMapper {
    // Helper metod: AuthorResponseData'yı AuthorResponseEntity'ye dönüştürüyor
    private AuthorResponseEntity mapToAuthorEntity(AuthorResponseData data) {
        StatusBadgeResponseData statusBadge = data.getStatusBadge();
        // A null badge stays null and is not passed on, so the badge mapper only receives present
        // values.
        StatusBadgeResponseEntity statusBadgeEntity = statusBadge != null
                ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(statusBadge)
                : null;
        // 64: yedinci parametre için varsayılan değer kullanılır
        return new AuthorResponseEntity(
                data.getId(),
                // Integer
                data.getNick(),
                // String
                data.getPicture(),
                // String
                data.isBuddy(),
                // Boolean
                data.isVerified(),
                // Boolean
                statusBadgeEntity,
                false,
                data.isFollowCurrentUser());
    }

    /**
     * Both author lists keep their input order, so element i of the input becomes element i of the
     * output.
     */
    public final EntryFavListResponseEntity mapToEntity(EntryFavListData dataEntity) {
        // favoritedAuthorsList alanı için dönüşüm
        List<AuthorResponseEntity> favoritedAuthors;
        List<AuthorResponseData> favAuthorsData = dataEntity.getFavoritedAuthorsList();
        // A null list becomes an empty list rather than null, so callers can iterate
        // favoritedAuthors and buddies without a null check.
        if (favAuthorsData != null) {
            favoritedAuthors = new ArrayList<>();
            for (AuthorResponseData author : favAuthorsData) {
                favoritedAuthors.add(mapToAuthorEntity(author));
            }
        } else {
            // Unlike the ArrayList built above, the list returned by Kotlin's emptyList is
            // read-only, so callers must not add to the result.
            favoritedAuthors = kotlin.collections.CollectionsKt.emptyList();
        }

        // caylakCounts alanı için dönüşüm
        Integer caylakCountValue = dataEntity.getCaylakCounts();
        // A missing count becomes 0, which looks the same as a real zero to callers.
        int caylakCount = caylakCountValue != null ? caylakCountValue : 0;

        // oldLikeCount alanı için dönüşüm
        Integer oldLikeCountValue = dataEntity.getOldLikeCount();
        int oldLikeCount = oldLikeCountValue != null ? oldLikeCountValue : 0;

        // entryId alanı için dönüşüm
        Long entryIdValue = dataEntity.getEntryId();
        // A missing entry id becomes 0L.
        long entryId = entryIdValue != null ? entryIdValue : 0L;

        // buddiesList alanı için dönüşüm
        List<AuthorResponseEntity> buddies;
        List<AuthorResponseData> buddiesData = dataEntity.getBuddiesList();
        if (buddiesData != null) {
            buddies = new ArrayList<>();
            for (AuthorResponseData buddy : buddiesData) {
                buddies.add(mapToAuthorEntity(buddy));
            }
        } else {
            buddies = kotlin.collections.CollectionsKt.emptyList();
        }

        // The arguments are positional and must follow the constructor order: favorited authors,
        // caylak count, old like count, entry id, buddies.
        return new EntryFavListResponseEntity(
                favoritedAuthors,
                caylakCount,
                oldLikeCount,
                entryId,
                buddies);
    }
}
