/*
 * Converts a badge response whose fields may be null into domain entities, replacing each missing
 * value with a fixed default: 0 for numbers, an empty string for text and false for flags.
 * mapToEntity copies the nick and id. It then runs mapToBadgePropertyEntity over the all-badges
 * list and the selected-badges list, keeping element order, and a null list becomes Kotlin's
 * shared empty list. The mapper keeps no state between calls.
 */
package com.lanvenor.data.entities.user.badges;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.user.badges.BadgePropertyResponseEntity;
import com.lanvenor.domain.entities.user.badges.UserBadgesResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserBadgesDataEntityMapper {
    public final BadgePropertyResponseEntity mapToBadgePropertyEntity(BadgePropertyResponseData badgePropertyResponseData){
        int id = badgePropertyResponseData.getId() != null ? badgePropertyResponseData.getId() : 0;
        String description = badgePropertyResponseData.getDescription() != null ? badgePropertyResponseData.getDescription() : "";
        int displayOrder = badgePropertyResponseData.getDisplayOrder() != null ? badgePropertyResponseData.getDisplayOrder() : 0;
        String imageUrl = badgePropertyResponseData.getImageUrl() != null ? badgePropertyResponseData.getImageUrl() : "";
        String name = badgePropertyResponseData.getName() != null ? badgePropertyResponseData.getName() : "";
        // A null Boolean counts as false. The && short-circuits before unboxing, so owned == null
        // yields false instead of throwing.
        boolean owned = badgePropertyResponseData.getOwned() != null && badgePropertyResponseData.getOwned();
        boolean selected = badgePropertyResponseData.getSelected() != null && badgePropertyResponseData.getSelected();
        boolean showInactive = badgePropertyResponseData.getShowInactive() != null && badgePropertyResponseData.getShowInactive();

        // The constructor takes description, displayOrder and id in that order, not the order they
        // are read above. Both ints and strings could be swapped here without a compile error.
        return new BadgePropertyResponseEntity(description,displayOrder,id,imageUrl,name,owned,selected,showInactive);
    }

    public final UserBadgesResponseEntity mapToEntity(UserBadgesResponseData userBadgesResponseData){
        String nick = userBadgesResponseData.getNick() != null ? userBadgesResponseData.getNick() : "";
        int id = userBadgesResponseData.getId() != null ? userBadgesResponseData.getId() : 0;

        List<BadgePropertyResponseEntity> badgePropertyResponseEntityList;
        if(userBadgesResponseData.getAllBadgesList() != null){
            List<BadgePropertyResponseData> moderatedKba_adminsList = userBadgesResponseData.getAllBadgesList();
            // For a List, collectionSizeOrDefault returns its size, so the capacity matches the
            // badge count exactly. The 10 applies only to iterables that are not collections.
            badgePropertyResponseEntityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moderatedKba_adminsList, 10));
            for(BadgePropertyResponseData badgePropertyResponseData : moderatedKba_adminsList){
                // Elements must be non-null, because mapToBadgePropertyEntity calls getters on
                // each one directly.
                badgePropertyResponseEntityList.add(mapToBadgePropertyEntity(badgePropertyResponseData));
            }
        }
        else{
            // In this branch the result is Kotlin's read-only empty list, which rejects add, while
            // the mapped branch yields a mutable ArrayList.
            badgePropertyResponseEntityList = EmptyList.INSTANCE;
        }

        List<BadgePropertyResponseEntity> selectedBadgeList;
        if(userBadgesResponseData.getSelectedBadges() != null){
            List<BadgePropertyResponseData> moderatedKba_adminsList = userBadgesResponseData.getSelectedBadges();
            selectedBadgeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moderatedKba_adminsList, 10));
            for(BadgePropertyResponseData badgePropertyResponseData : moderatedKba_adminsList){
                selectedBadgeList.add(mapToBadgePropertyEntity(badgePropertyResponseData));
            }
        }
        else{
            selectedBadgeList = EmptyList.INSTANCE;
        }


        return new UserBadgesResponseEntity(nick,id,badgePropertyResponseEntityList,selectedBadgeList);
    }
}
