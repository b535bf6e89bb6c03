/*
 * Converts a notification preference response into its domain entity. Each flag is true only when
 * the response holds Boolean.TRUE, so both null and false read as disabled. extraSettings is
 * passed through as an opaque string, with an empty string when it is missing. The single method
 * keeps no state.
 */
package com.lanvenor.data.entities.userNotificationPreference;

import com.lanvenor.domain.entities.userNotificationPreference.UserNotificationPreferenceResponseEntity;

public final class UserNotificationPreferenceResponseEntityMapper {

    public final UserNotificationPreferenceResponseEntity mapToEntity(UserNotificationPreferenceResponseData userNotificationPreferenceResponseData){
        // Example: if getFavoriteNotificationEnabled() returns null, the left side is false and &&
        // stops before unboxing, so the flag is false. If it returns TRUE, both sides are true.
        boolean favoriteNotificationEnabled = userNotificationPreferenceResponseData.getFavoriteNotificationEnabled() != null && userNotificationPreferenceResponseData.getFavoriteNotificationEnabled();
        boolean likeNotificationsEnabled = userNotificationPreferenceResponseData.getLikeNotificationsEnabled() != null && userNotificationPreferenceResponseData.getLikeNotificationsEnabled();
        boolean messageNotificationsEnabled = userNotificationPreferenceResponseData.getMessageNotificationsEnabled() != null && userNotificationPreferenceResponseData.getMessageNotificationsEnabled();
        boolean followerNotificationsEnabled = userNotificationPreferenceResponseData.getFollowerNotificationsEnabled() != null && userNotificationPreferenceResponseData.getFollowerNotificationsEnabled();
        // The string is not parsed here. It only moves to the last constructor argument, with an
        // empty string standing for absence.
        String extraSettings = userNotificationPreferenceResponseData.getExtraSettings() != null ? userNotificationPreferenceResponseData.getExtraSettings() : "";
        boolean amaNotificationsEnabled = userNotificationPreferenceResponseData.getAmaNotificationsEnabled() != null && userNotificationPreferenceResponseData.getAmaNotificationsEnabled();
        boolean eksiSeylerNotificationsEnabled = userNotificationPreferenceResponseData.getEksiSeylerNotificationsEnabled() != null && userNotificationPreferenceResponseData.getEksiSeylerNotificationsEnabled();
        boolean debeNotificationsEnabled = userNotificationPreferenceResponseData.getDebeNotificationsEnabled() != null && userNotificationPreferenceResponseData.getDebeNotificationsEnabled();
        boolean penaNotificationsEnabled = userNotificationPreferenceResponseData.getPenaNotificationsEnabled() != null && userNotificationPreferenceResponseData.getPenaNotificationsEnabled();
        boolean channelNotificationsEnabled = userNotificationPreferenceResponseData.getChannelNotificationsEnabled() != null && userNotificationPreferenceResponseData.getChannelNotificationsEnabled();
        boolean recommendationNotificationsEnabled = userNotificationPreferenceResponseData.getRecommendationNotificationsEnabled() != null && userNotificationPreferenceResponseData.getRecommendationNotificationsEnabled();
        boolean locationNotificationsEnabled = userNotificationPreferenceResponseData.getLocationNotificationsEnabled() != null && userNotificationPreferenceResponseData.getLocationNotificationsEnabled();
        boolean reminderNotificationsEnabled = userNotificationPreferenceResponseData.getReminderNotificationsEnabled() != null && userNotificationPreferenceResponseData.getReminderNotificationsEnabled();

        // The constructor order differs from the read order. Reminder follows pena, then come
        // channel, location and recommendation, and extraSettings comes last. Every argument but
        // the last is a boolean, so a misplaced one compiles and silently flips the wrong
        // preference.
        return new UserNotificationPreferenceResponseEntity(
                favoriteNotificationEnabled,
                likeNotificationsEnabled,
                messageNotificationsEnabled,
                followerNotificationsEnabled,
                amaNotificationsEnabled,
                eksiSeylerNotificationsEnabled,
                debeNotificationsEnabled,
                penaNotificationsEnabled,
                reminderNotificationsEnabled,
                channelNotificationsEnabled,
                locationNotificationsEnabled,
                recommendationNotificationsEnabled,
                extraSettings
        );
    }
}
