/*
 * Turns a user profile entity into a UserProperityResponse. Text badges and image badges are
 * mapped one element at a time into lists. The user info is rebuilt with nested entry counts,
 * karma, identifier and an optional status badge. A pinned entry is passed to the held
 * EksiEntityListMapper, which the constructor creates and a setter can replace. Null fallbacks
 * exist only for image badge fields, the status badge and the pinned entry; other nested values
 * are read directly.
 */
package com.lanvenor.eksisozluk.entities.user;

import app.core.FlowableMapper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.user.EntryCountsUserResponseEntity;
import com.lanvenor.domain.entities.user.KarmaResponseEntity;
import com.lanvenor.domain.entities.user.UserBadgeResponseEntity;
import com.lanvenor.domain.entities.user.UserIdentifierResponseEntity;
import com.lanvenor.domain.entities.user.UserInfoResponseEntity;
import com.lanvenor.domain.entities.user.UserProperityResponseEntity;
import com.lanvenor.domain.entities.user.badges.BadgePropertyResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntityListMapper;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse;

import java.util.ArrayList;

public final class UserProperityEntityMapper extends FlowableMapper<UserProperityResponseEntity, UserProperityResponse> {
    /**
     * Used only to map the pinned entry. mapFrom uses whichever instance is set at the moment it
     * runs.
     */
    private EksiEntityListMapper eksiEntryResponseMapper;

    /**
     * Copies description and name as they are, with no null handling.
     */
    private final UserBadgeResponse mapToBadge(UserBadgeResponseEntity entity) {
        return new UserBadgeResponse(entity.getDescription(), entity.getName());
    }

    private final EntryCountsUserResponse mapToEntryCounts(EntryCountsUserResponseEntity entity) {
        return new EntryCountsUserResponse(entity.getLastMonth(), entity.getLastWeek(), entity.getToday(), entity.getTotal());
    }

    private final KarmaReponse mapToKarma(KarmaResponseEntity entity) {
        return new KarmaReponse(entity.getName(), entity.getValue());
    }

    private final UserIdentifierResponse mapToUserIdentifier(UserIdentifierResponseEntity entity) {
        return new UserIdentifierResponse(entity.getId(), entity.getNick());
    }

    /**
     * The entry counts, karma and user identifier go to helpers that read them without checks, so
     * a null one throws a NullPointerException. The status badge is the only nested value allowed
     * to be null. When it is present, a new StatusBadgeEntityResponseMapper is created for each
     * call to map it.
     */
    private final UserInfoResponse mapToUserInfo(UserInfoResponseEntity entity) {
        return new UserInfoResponse(
                entity.getCursePeriod(),
                entity.getDisplayFacebookProfile(),
                entity.getDisplayInstagramProfile(),
                entity.getDisplayTwitterProfile(),
                mapToEntryCounts(entity.getEntryCounts()),
                entity.getFacebookProfileUrl(),
                entity.getFacebookScreenName(),
                entity.getHasAnyPendingInvitation(),
                entity.getInstagramProfileUrl(),
                entity.getInstagramScreenName(),
                entity.isBanned(),
                entity.isBlocked(),
                entity.isVerified(),
                entity.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(entity.getStatusBadge()) : null,
                entity.isBuddy(),
                entity.isCaylak(),
                entity.isCorporate(),
                entity.isCursed(),
                entity.isDeactivated(),
                entity.isFollowed(),
                entity.isIndexTitlesBlocked(),
                entity.isMuted(),
                entity.isBlockedByAuthor(),
                entity.isBuddyCurrentUser(),
                entity.isKarmaShown(),
                entity.isSystem(),
                mapToKarma(entity.getKarma()),
                entity.getLastEntryDate(),
                entity.getNote(),
                entity.getRecDate(),
                entity.getRemainingInvitation(),
                entity.getStandingQueueNumber(),
                entity.getTwitterScreenName(),
                mapToUserIdentifier(entity.getUserIdentifier())
        );
    }

    public UserProperityEntityMapper() {
        eksiEntryResponseMapper = new EksiEntityListMapper();
    }

    public final EksiEntityListMapper getEksiEntryResponseMapper() {
        return eksiEntryResponseMapper;
    }

    /**
     * Every nullable field falls back to "", 0 or false, and the final flag is always false. For
     * example, an entity with only a name set maps to that name with description "", display order
     * 0, id 0 and all flags false.
     */
    public final BadgePropertyResponse mapToBadgeProperty(BadgePropertyResponseEntity entity) {
        return new BadgePropertyResponse(
                entity.getDescription() != null ? entity.getDescription() : "",
                entity.getDisplayOrder() != null ? entity.getDisplayOrder() : 0,
                entity.getId() != null ? entity.getId() : 0,
                entity.getImageUrl() != null ? entity.getImageUrl() : "",
                entity.getName() != null ? entity.getName() : "",
                entity.getOwned() != null ? entity.getOwned() : false,
                entity.getSelected() != null ? entity.getSelected() : false,
                entity.getShowInactive() != null ? entity.getShowInactive() : false,
                false);
    }

    /**
     * Replaces the pinned-entry mapper. A null mapper makes mapFrom throw only when the profile
     * has a pinned entry.
     */
    public final void setEksiEntryResponseMapper(EksiEntityListMapper eksiEntityListMapper) {
        eksiEntryResponseMapper = eksiEntityListMapper;
    }

    @Override
    public UserProperityResponse mapFrom(UserProperityResponseEntity input) {
        // Both badge collections are iterated without a null check, so the entity must supply
        // both, even if empty. Each output list is presized to its input's size, or 10 when the
        // input is not a Collection.
        Iterable<UserBadgeResponseEntity> badges = input.getBadges();
        ArrayList<UserBadgeResponse> badgeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
        for (UserBadgeResponseEntity it : badges) {
            badgeList.add(mapToBadge(it));
        }
        Iterable<BadgePropertyResponseEntity> imageBadges = input.getImageBadges();
        ArrayList<BadgePropertyResponse> imageBadgeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageBadges, 10));
        for (BadgePropertyResponseEntity it1 : imageBadges) {
            imageBadgeList.add(mapToBadgeProperty(it1));
        }
        // The pinned entry is optional. When it is null the result holds null, and the list mapper
        // is never called.
        return new UserProperityResponse(
                badgeList,
                imageBadgeList,
                input.getFollowerCount(),
                input.getFollowingsCount(),
                input.getHasEntryUsedOnSeyler(),
                input.getPicture(),
                input.getBiograpyh(),
                mapToUserInfo(input.getUserInfo()),
                input.getPinnedEntry() == null ? null : eksiEntryResponseMapper.mapFrom(input.getPinnedEntry())
        );
    }
}
