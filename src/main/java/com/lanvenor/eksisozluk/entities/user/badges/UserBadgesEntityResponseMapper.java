/*
 * Converts a user's badge data from the domain layer into the app's response model, replacing each
 * nullable field with a concrete default. mapFrom sends both the full badge list and the selected
 * list through mapToBadgeProperty, one entry at a time, and keeps their order.
 */
package com.lanvenor.eksisozluk.entities.user.badges;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.user.badges.BadgePropertyResponseEntity;
import com.lanvenor.domain.entities.user.badges.UserBadgesResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Mapper to transform [UserBadgesResponseEntity] into [UserBadgesResponse].
 */
public final class UserBadgesEntityResponseMapper extends FlowableMapper<UserBadgesResponseEntity, UserBadgesResponse> {

    /**
     * Each missing field falls back to a neutral value: an empty string for text, 0 for numbers
     * and false for flags. The last argument is false whatever the entity holds.
     */
    public final BadgePropertyResponse mapToBadgeProperty(BadgePropertyResponseEntity entity) {
        // 256 marks the ninth constructor parameter as defaulted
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

    @Override
    public UserBadgesResponse mapFrom(UserBadgesResponseEntity input) {
        List<BadgePropertyResponseEntity> allBadgesList = input.getAllBadgesList();
        List allBadges;
        // A null list becomes Kotlin's shared empty list rather than null, so callers can iterate
        // without checks. Because the source is a List, the capacity hint equals its size.
        if (allBadgesList != null) {
            ArrayList<BadgePropertyResponse> mappedBadges =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allBadgesList, 10));
            for (BadgePropertyResponseEntity badge : allBadgesList) {
                mappedBadges.add(mapToBadgeProperty(badge));
            }
            allBadges = mappedBadges;
        } else {
            allBadges = EmptyList.INSTANCE;
        }

        // Selected badges are mapped separately through the same method, so a badge that appears
        // in both lists yields two distinct response objects.
        List<BadgePropertyResponseEntity> selectedBadgesList = input.getSelectedBadges();
        List selectedBadges;
        if (selectedBadgesList != null) {
            ArrayList<BadgePropertyResponse> mappedBadges =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedBadgesList, 10));
            for (BadgePropertyResponseEntity badge : selectedBadgesList) {
                mappedBadges.add(mapToBadgeProperty(badge));
            }
            selectedBadges = mappedBadges;
        } else {
            selectedBadges = EmptyList.INSTANCE;
        }

        // A missing nick becomes an empty string and a missing id becomes 0.
        return new UserBadgesResponse(
                input.getNick() != null ? input.getNick() : "",
                input.getId() != null ? input.getId() : 0,
                allBadges,
                selectedBadges
        );
    }
}
