/*
 * Lists the notification kinds that UserNotificationType resolves integer codes into.
 */
package com.lanvenor.eksisozluk.entities.userNotification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The declaration order differs from the integer codes, so ordinal() does not match them. For
 * example, TitleNotification is code 6 but has ordinal 3.
 */
public enum UserNotificationTypeEnum {
    MessageNotification,
    FollowerNotification,
    FavoriteNotification,
    TitleNotification,
    DebePublishedNotification,
    QuestionAnsweredNotification,
    CustomUrlNotification,
    PenaNotification,
    EksiSeylerNotification,
    AnniversaryNotification,
    BirthDayNotification,
    EntryNotification,
    ChannelNotification,
    FavoriteGroupNotification,
    LikeNotification,
    LikeGroupNotification;

    private static final EnumEntries<UserNotificationTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserNotificationTypeEnum> getEntries() {
        return ENTRIES;
    }
}
