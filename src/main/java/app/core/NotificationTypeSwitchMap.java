/*
 * Builds, once at class initialization, a table from each UserNotificationTypeEnum ordinal to a
 * case number from 1 to 16 for switches over that enum. Each constant is mapped in its own try
 * block, so a constant the loaded enum lacks only leaves its own slot unset and the rest still get
 * filled.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationTypeEnum;

// Maps each notification type to its case index for switch statements.
public abstract class NotificationTypeSwitchMap {
    /**
     * Indexed by a constant's ordinal(); a slot holding 0 means that constant received no case
     * number.
     */
    public static final int[] $SwitchMap$com$lanvenor$eksisozluk$entities$userNotification$UserNotificationTypeEnum;

    static {
        // Sized from values(), so every constant of the loaded enum has a slot, and all slots
        // start at 0.
        int[] ordinals = new int[UserNotificationTypeEnum.values().length];
        // NoSuchFieldError is raised when the enum class loaded at run time has no constant of
        // that name; catching it keeps class initialization from failing.
        try {
            // For example, if MessageNotification has ordinal 0, then ordinals[0] becomes 1.
            ordinals[UserNotificationTypeEnum.MessageNotification.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.FollowerNotification.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.FavoriteNotification.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.LikeNotification.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.LikeGroupNotification.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.DebePublishedNotification.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.TitleNotification.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.FavoriteGroupNotification.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.CustomUrlNotification.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.EntryNotification.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.QuestionAnsweredNotification.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.ChannelNotification.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.PenaNotification.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.EksiSeylerNotification.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.AnniversaryNotification.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[UserNotificationTypeEnum.BirthDayNotification.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        // The array is published to the static field only after every slot has been filled.
        $SwitchMap$com$lanvenor$eksisozluk$entities$userNotification$UserNotificationTypeEnum = ordinals;
    }
}
