/*
 * Converts a user-profile response from the data layer into the domain profile entity, replacing
 * each nullable string, number and flag with "", 0 or false. mapDataToEntity maps the two badge
 * lists item by item, then builds the user info through mapToUserInfo. That method calls
 * mapToEntryCounts, mapToKarma, mapToUserIdentifier and the shared status-badge mapper for its
 * nested parts, and builds default-constructed entities where counts, karma or identifier are
 * absent. The pinned entry is handed to the entry mapper held in a field, which a setter can
 * replace; status badge and pinned entry stay null when missing. All mapping methods except
 * mapToUserInfo are public and can be called on their own.
 */
package com.lanvenor.data.entities.user;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.data.entities.user.badges.BadgePropertyResponseData;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;
import com.lanvenor.domain.entities.user.EntryCountsUserResponseEntity;
import com.lanvenor.domain.entities.user.KarmaResponseEntity;
import com.lanvenor.domain.entities.user.UserBadgeResponseEntity;
import com.lanvenor.domain.entities.user.UserIdentifierResponseEntity;
import com.lanvenor.domain.entities.user.UserInfoResponseEntity;
import com.lanvenor.domain.entities.user.UserProperityResponseEntity;
import com.lanvenor.domain.entities.user.badges.BadgePropertyResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserProperityDataEntityMapper {
    /**
     * Used only for the pinned entry; it can be swapped through the setter and must be non-null
     * whenever a profile with a pinned entry is mapped.
     */
    private com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper entryDataEntityMapper = new EksiEntityDataEntityMapper();
    
    public UserProperityDataEntityMapper() {
        super();
    }
    
    /**
     * Returns the mapper currently used for pinned entries, which may differ from the initial one
     * after setEntryDataEntityMapper.
     */
    public final com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper getEntryDataEntityMapper() {
        return entryDataEntityMapper;
    }
    
    /**
     * Replacing the mapper affects later mapDataToEntity calls only, since nothing else in this
     * class uses it.
     */
    public final void setEntryDataEntityMapper(com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper entryDataEntityMapper) {
        this.entryDataEntityMapper = entryDataEntityMapper;
    }
    
    /**
     * Maps UserProperityResponseData to UserProperityResponseEntity, handling nulls with safe defaults.
     */
    public final com.lanvenor.domain.entities.user.UserProperityResponseEntity mapDataToEntity(com.lanvenor.data.entities.user.UserProperityResponseData userProperityResponseData) {
        // A null badge list becomes Kotlin's shared read-only EmptyList; otherwise each badge maps
        // to one entity in the same order, so 3 badges give 3 entities.
        List<UserBadgeResponseData> badges = userProperityResponseData.getBadges();
        List badgeList;
        if (badges != null) {
            badgeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
            for (UserBadgeResponseData badge : badges) {
                badgeList.add(mapToBadge(badge));
            }
        } else {
            badgeList = EmptyList.INSTANCE;
        }
        // Image badges follow the same rule but go through mapToBadgePropertyEntity.
        List<BadgePropertyResponseData> imageBadges = userProperityResponseData.getImageBadges();
        List imageBadgeList;
        if (imageBadges != null) {
            imageBadgeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageBadges, 10));
            for (BadgePropertyResponseData imageBadge : imageBadges) {
                imageBadgeList.add(mapToBadgePropertyEntity(imageBadge));
            }
        } else {
            imageBadgeList = EmptyList.INSTANCE;
        }
        Integer followerCount = userProperityResponseData.getFollowerCount();
        Integer followingsCount = userProperityResponseData.getFollowingsCount();
        // This flag is a primitive boolean and is copied without a default.
        boolean hasEntryUsedOnSeyler = userProperityResponseData.getHasEntryUsedOnSeyler();
        String picture = userProperityResponseData.getPicture();
        String biography = userProperityResponseData.getBiograpyh();
        // User info is passed on without a null check, so it must be present; mapToUserInfo reads
        // its fields at once.
        UserInfoResponseEntity userInfo = mapToUserInfo(userProperityResponseData.getUserInfo());
        // The pinned entry is read twice, once for the test and once to map it; when absent it
        // stays null rather than becoming a default entry.
        EksiEntriesResponseEntity pinnedEntry = userProperityResponseData.getPinnedEntry() == null ? null
                : entryDataEntityMapper.mapToEntity(userProperityResponseData.getPinnedEntry());
        // Arguments follow the constructor's order: badges, image badges, follower and following
        // counts, the flag, picture, biography, user info, pinned entry.
        return new UserProperityResponseEntity(badgeList, imageBadgeList,
                followerCount != null ? followerCount.intValue() : 0,
                followingsCount != null ? followingsCount.intValue() : 0,
                hasEntryUsedOnSeyler,
                picture == null ? "" : picture,
                biography == null ? "" : biography,
                userInfo, pinnedEntry);
    }
    
    /**
     * Maps UserBadgeResponseData to UserBadgeResponseEntity, handling nulls with safe defaults.
     */
    public final com.lanvenor.domain.entities.user.UserBadgeResponseEntity mapToBadge(com.lanvenor.data.entities.user.UserBadgeResponseData userProperityResponseData) {
        String name = userProperityResponseData.getName();
        String description = userProperityResponseData.getDescription();
        // The constructor takes description first and name second, the reverse of the read order;
        // e.g. name "x" with no description gives ("", "x").
        return new UserBadgeResponseEntity(description != null ? description : "", name == null ? "" : name);
    }
    
    /**
     * Maps BadgePropertyResponseData to BadgePropertyResponseEntity, handling nulls with safe defaults.
     */
    public final com.lanvenor.domain.entities.user.badges.BadgePropertyResponseEntity mapToBadgePropertyEntity(com.lanvenor.data.entities.user.badges.BadgePropertyResponseData badgePropertyData) {
        // Every property is read first; each nullable one is then defaulted in the call below,
        // strings to "", numbers to 0, flags to false.
        Integer id = badgePropertyData.getId();
        String description = badgePropertyData.getDescription();
        Integer displayOrder = badgePropertyData.getDisplayOrder();
        String imageUrl = badgePropertyData.getImageUrl();
        String name = badgePropertyData.getName();
        Boolean owned = badgePropertyData.getOwned();
        Boolean selected = badgePropertyData.getSelected();
        Boolean showInactive = badgePropertyData.getShowInactive();
        // Arguments follow the constructor's order, not the read order: id goes third, after
        // description and display order.
        return new BadgePropertyResponseEntity(
                description == null ? "" : description,
                Integer.valueOf(displayOrder != null ? displayOrder.intValue() : 0),
                Integer.valueOf(id != null ? id.intValue() : 0),
                imageUrl == null ? "" : imageUrl,
                name == null ? "" : name,
                Boolean.valueOf(owned != null ? owned.booleanValue() : false),
                Boolean.valueOf(selected != null ? selected.booleanValue() : false),
                Boolean.valueOf(showInactive != null ? showInactive.booleanValue() : false));
    }
    
    /**
     * Maps EntryCountsUserResponseData to EntryCountsUserResponseEntity, handling nulls with safe defaults.
     */
    public final com.lanvenor.domain.entities.user.EntryCountsUserResponseEntity mapToEntryCounts(com.lanvenor.data.entities.user.EntryCountsUserResponseData entryCountsData) {
        Integer lastMonth = entryCountsData.getLastMonth();
        Integer total = entryCountsData.getTotal();
        Integer lastWeek = entryCountsData.getLastWeek();
        Integer today = entryCountsData.getToday();
        // The constructor order is lastMonth, lastWeek, today, total, while total is read second;
        // a source with only total 12 gives (0, 0, 0, 12).
        return new EntryCountsUserResponseEntity(
                lastMonth != null ? lastMonth.intValue() : 0,
                lastWeek != null ? lastWeek.intValue() : 0,
                today != null ? today.intValue() : 0,
                total != null ? total.intValue() : 0);
    }
    
    /**
     * Maps KarmaResponseData to KarmaResponseEntity, handling nulls with safe defaults.
     */
    public final com.lanvenor.domain.entities.user.KarmaResponseEntity mapToKarma(com.lanvenor.data.entities.user.KarmaResponseData entryCountsData) {
        String name = entryCountsData.getName();
        Integer value = entryCountsData.getValue();
        // E.g. a karma with null name and value 5 maps to ("", 5).
        return new KarmaResponseEntity(name == null ? "" : name, value != null ? value.intValue() : 0);
    }
    
    /**
     * Maps UserInfoResponseData to UserInfoResponseEntity, handling nulls with safe defaults.
     */
    private final com.lanvenor.domain.entities.user.UserInfoResponseEntity mapToUserInfo(com.lanvenor.data.entities.user.UserInfoResponseData userInfoResponseData) {
        // Values are read in groups, each nested part mapped or defaulted as soon as it is read,
        // and all of them go to one constructor call at the end.
        String cursePeriod = userInfoResponseData.getCursePeriod();
        Boolean displayFacebookProfile = userInfoResponseData.getDisplayFacebookProfile();
        Boolean displayInstagramProfile = userInfoResponseData.getDisplayInstagramProfile();
        Boolean displayTwitterProfile = userInfoResponseData.getDisplayTwitterProfile();
        EntryCountsUserResponseData entryCounts = userInfoResponseData.getEntryCounts();
        EntryCountsUserResponseEntity entryCountsEntity;
        // Missing entry counts become a default-constructed entity, so the result never holds a
        // null counts object.
        if (entryCounts != null) {
            entryCountsEntity = mapToEntryCounts(entryCounts);
        } else {
            // Every count takes the constructor's default
            entryCountsEntity = new EntryCountsUserResponseEntity();
        }
        // The social profile strings are read here and turned into "" only inside the constructor
        // call.
        String facebookProfileUrl = userInfoResponseData.getFacebookProfileUrl();
        String facebookScreenName = userInfoResponseData.getFacebookScreenName();
        Boolean hasAnyPendingInvitation = userInfoResponseData.getHasAnyPendingInvitation();
        String instagramProfileUrl = userInfoResponseData.getInstagramProfileUrl();
        String instagramScreenName = userInfoResponseData.getInstagramScreenName();
        Boolean banned = userInfoResponseData.isBanned();
        Boolean verified = userInfoResponseData.isVerified();
        StatusBadgeResponseData statusBadge = userInfoResponseData.getStatusBadge();
        // Unlike counts, karma and identifier, a missing status badge stays null; a present one
        // goes through the shared StatusBadgeResponseDataEntityMapper instance.
        StatusBadgeResponseEntity statusBadgeEntity = statusBadge != null
                ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(statusBadge) : null;
        Boolean blocked = userInfoResponseData.isBlocked();
        Boolean buddy = userInfoResponseData.isBuddy();
        Boolean caylak = userInfoResponseData.isCaylak();
        Boolean corporate = userInfoResponseData.isCorporate();
        Boolean cursed = userInfoResponseData.isCursed();
        Boolean deactivated = userInfoResponseData.isDeactivated();
        Boolean followed = userInfoResponseData.isFollowed();
        Boolean muted = userInfoResponseData.isMuted();
        // These two flags are primitive booleans and are passed unchanged, unlike the boxed flags
        // around them.
        boolean blockedByAuthor = userInfoResponseData.isBlockedByAuthor();
        boolean buddyCurrentUser = userInfoResponseData.isBuddyCurrentUser();
        Boolean indexTitlesBlocked = userInfoResponseData.isIndexTitlesBlocked();
        Boolean karmaShown = userInfoResponseData.isKarmaShown();
        Boolean system = userInfoResponseData.isSystem();
        // A missing karma becomes a default-constructed entity rather than null.
        KarmaResponseData karma = userInfoResponseData.getKarma();
        KarmaResponseEntity karmaEntity;
        if (karma != null) {
            karmaEntity = mapToKarma(karma);
        } else {
            // Both fields take the constructor's defaults
            karmaEntity = new KarmaResponseEntity();
        }
        // These four strings are defaulted in place so they can be passed to the constructor as
        // they stand.
        String lastEntryDate = userInfoResponseData.getLastEntryDate();
        if (lastEntryDate == null) {
            lastEntryDate = "";
        }
        String note = userInfoResponseData.getNote();
        if (note == null) {
            note = "";
        }
        String recDate = userInfoResponseData.getRecDate();
        if (recDate == null) {
            recDate = "";
        }
        // Both counts stay boxed until the constructor call, where null becomes 0.
        Integer remainingInvitation = userInfoResponseData.getRemainingInvitation();
        Integer standingQueueNumber = userInfoResponseData.getStandingQueueNumber();
        String twitterScreenName = userInfoResponseData.getTwitterScreenName();
        if (twitterScreenName == null) {
            twitterScreenName = "";
        }
        // A missing identifier becomes a default-constructed entity, so id and nick are never read
        // from a null object.
        UserIdentifierResponseData userIdentifier = userInfoResponseData.getUserIdentifier();
        UserIdentifierResponseEntity userIdentifierEntity;
        if (userIdentifier != null) {
            userIdentifierEntity = mapToUserIdentifier(userIdentifier);
        } else {
            // Both fields take the constructor's defaults
            userIdentifierEntity = new UserIdentifierResponseEntity();
        }
        // The constructor order differs from the read order in places, e.g. banned, blocked,
        // verified here against banned, verified, blocked when read; with so many adjacent
        // booleans a swap still compiles, so match positions carefully.
        return new UserInfoResponseEntity(
                cursePeriod == null ? "" : cursePeriod,
                displayFacebookProfile != null ? displayFacebookProfile.booleanValue() : false,
                displayInstagramProfile != null ? displayInstagramProfile.booleanValue() : false,
                displayTwitterProfile != null ? displayTwitterProfile.booleanValue() : false,
                entryCountsEntity,
                facebookProfileUrl == null ? "" : facebookProfileUrl,
                facebookScreenName == null ? "" : facebookScreenName,
                hasAnyPendingInvitation != null ? hasAnyPendingInvitation.booleanValue() : false,
                instagramProfileUrl == null ? "" : instagramProfileUrl,
                instagramScreenName == null ? "" : instagramScreenName,
                banned != null ? banned.booleanValue() : false,
                blocked != null ? blocked.booleanValue() : false,
                verified != null ? verified.booleanValue() : false,
                statusBadgeEntity,
                buddy != null ? buddy.booleanValue() : false,
                caylak != null ? caylak.booleanValue() : false,
                corporate != null ? corporate.booleanValue() : false,
                cursed != null ? cursed.booleanValue() : false,
                deactivated != null ? deactivated.booleanValue() : false,
                followed != null ? followed.booleanValue() : false,
                muted != null ? muted.booleanValue() : false,
                blockedByAuthor,
                buddyCurrentUser,
                indexTitlesBlocked != null ? indexTitlesBlocked.booleanValue() : false,
                karmaShown != null ? karmaShown.booleanValue() : false,
                system != null ? system.booleanValue() : false,
                karmaEntity,
                lastEntryDate,
                note,
                recDate,
                remainingInvitation != null ? remainingInvitation.intValue() : 0,
                standingQueueNumber != null ? standingQueueNumber.intValue() : 0,
                twitterScreenName,
                userIdentifierEntity);
    }
    
    /**
     * Maps UserIdentifierResponseData to UserIdentifierResponseEntity, handling nulls with safe defaults.
     */
    public final com.lanvenor.domain.entities.user.UserIdentifierResponseEntity mapToUserIdentifier(com.lanvenor.data.entities.user.UserIdentifierResponseData userIdentifierResponseData) {
        Integer id = userIdentifierResponseData.getId();
        String nick = userIdentifierResponseData.getNick();
        // E.g. a null id with nick "abc" gives (0, "abc").
        return new UserIdentifierResponseEntity(id != null ? id.intValue() : 0, nick == null ? "" : nick);
    }
}
