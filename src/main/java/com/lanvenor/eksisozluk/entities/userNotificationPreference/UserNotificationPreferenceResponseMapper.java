/*
 * Converts the user's notification preference entity into the response model, passing one setting
 * per constructor argument in a fixed order.
 */
package com.lanvenor.eksisozluk.entities.userNotificationPreference;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.userNotificationPreference.UserNotificationPreferenceResponseEntity;

/**
 * Mapper to transform [UserNotificationPreferenceResponseEntity] into [UserNotificationPreferenceResponse].
 */
public final class UserNotificationPreferenceResponseMapper extends FlowableMapper<UserNotificationPreferenceResponseEntity, UserNotificationPreferenceResponse> {

    @Override
    public UserNotificationPreferenceResponse mapFrom(UserNotificationPreferenceResponseEntity input) {
        // Every flag that is null in the entity becomes false, so an absent setting reads as
        // disabled, and missing extra settings become an empty string. The twelve flag arguments
        // share one type, so swapping two of them would still compile. Their order must therefore
        // follow the response constructor exactly, from favorite through recommendation.
        return new UserNotificationPreferenceResponse(
                input.getFavoriteNotificationEnabled() != null ? input.getFavoriteNotificationEnabled() : false,
                input.getLikeNotificationsEnabled() != null ? input.getLikeNotificationsEnabled() : false,
                input.getMessageNotificationsEnabled() != null ? input.getMessageNotificationsEnabled() : false,
                input.getFollowerNotificationsEnabled() != null ? input.getFollowerNotificationsEnabled() : false,
                input.getAmaNotificationsEnabled() != null ? input.getAmaNotificationsEnabled() : false,
                input.getEksiSeylerNotificationsEnabled() != null ? input.getEksiSeylerNotificationsEnabled() : false,
                input.getDebeNotificationsEnabled() != null ? input.getDebeNotificationsEnabled() : false,
                input.getPenaNotificationsEnabled() != null ? input.getPenaNotificationsEnabled() : false,
                input.getReminderNotificationsEnabled() != null ? input.getReminderNotificationsEnabled() : false,
                input.getChannelNotificationsEnabled() != null ? input.getChannelNotificationsEnabled() : false,
                input.getLocationNotificationsEnabled() != null ? input.getLocationNotificationsEnabled() : false,
                input.getRecommendationNotificationsEnabled() != null ? input.getRecommendationNotificationsEnabled() : false,
                input.getExtraSettings() != null ? input.getExtraSettings() : ""
        );
    }
}
