/*
 * Translates integer notification codes into UserNotificationTypeEnum values through a single
 * switch, reached via the shared INSTANCE.
 */
package com.lanvenor.eksisozluk.entities.userNotification;

/**
 * Helper class to map integer types into [UserNotificationTypeEnum].
 */
public final class UserNotificationType {
    private UserNotificationType() {
        // Private constructor to prevent instantiation
    }

    /**
     * This is the only instance, since the constructor is private, so every lookup goes through
     * it.
     */
    public static final UserNotificationType INSTANCE = new UserNotificationType();

    /**
     * Codes 1 to 14 each map to their own type, and 103 and 104 give the grouped favorite and like
     * types. For example, 4 gives LikeNotification and 104 gives LikeGroupNotification.
     */
    public final UserNotificationTypeEnum getNotificationType(int i) {
        switch (i) {
            case 1:
                return UserNotificationTypeEnum.MessageNotification;
            case 2:
                return UserNotificationTypeEnum.FollowerNotification;
            case 3:
                return UserNotificationTypeEnum.FavoriteNotification;
            case 4:
                return UserNotificationTypeEnum.LikeNotification;
            case 5:
                return UserNotificationTypeEnum.QuestionAnsweredNotification;
            case 6:
                return UserNotificationTypeEnum.TitleNotification;
            case 7:
                return UserNotificationTypeEnum.DebePublishedNotification;
            case 8:
                return UserNotificationTypeEnum.PenaNotification;
            case 9:
                return UserNotificationTypeEnum.EksiSeylerNotification;
            case 10:
                return UserNotificationTypeEnum.AnniversaryNotification;
            case 11:
                return UserNotificationTypeEnum.CustomUrlNotification;
            case 12:
                return UserNotificationTypeEnum.EntryNotification;
            case 13:
                return UserNotificationTypeEnum.ChannelNotification;
            case 14:
                return UserNotificationTypeEnum.BirthDayNotification;
            case 103:
                return UserNotificationTypeEnum.FavoriteGroupNotification;
            case 104:
                return UserNotificationTypeEnum.LikeGroupNotification;
            // Any other code, such as 0, 15 or 102, is treated as a follower notification instead
            // of raising an error, so an unknown type from the source still yields a value.
            default:
                return UserNotificationTypeEnum.FollowerNotification;
        }
    }
}
