/*
 * Normalizes a notification payload whose fields may each be null into an
 * EksiNotificationBaseResponse with no null values. Each field is read, replaced by a default when
 * missing, and passed to the constructor.
 */
package com.lanvenor.eksisozluk.entities.notificationData;

public final class EksiNotificationBaseResponseDataKt {
    public static final EksiNotificationBaseResponse mapToNormalizeNotificationData(EksiNotificationBaseResponseData data) {
        String rawAvatarUrl = data.getAvatarUrl();
        // Missing strings become "", missing numbers become 0 and missing flags become false. For
        // example, a payload with only userNick "x" set yields id 0, timestamp 0 and every other
        // string empty.
        String avatarUrl = rawAvatarUrl != null ? rawAvatarUrl : "";

        Integer followerUserId = data.getFollowerUserId();
        int followerUserIdValue = followerUserId != null ? followerUserId.intValue() : 0;

        String rawUserNick = data.getUserNick();
        String userNick = rawUserNick != null ? rawUserNick : "";

        Long id = data.getId();
        long idValue = id != null ? id.longValue() : 0L;

        Boolean isBuddy = data.isBuddy();
        boolean isBuddyValue = isBuddy != null ? isBuddy.booleanValue() : false;

        Boolean isVisibleNotification = data.isVisibleNotification();
        // The visibility flag is inverted into a hide flag: true gives false, false gives true,
        // and a missing value gives false. So absent data means the notification is not hidden.
        boolean hidePushNotificationValue = isVisibleNotification != null ? !isVisibleNotification.booleanValue() : false;

        Boolean isFollower = data.isFollower();
        boolean isFollowerValue = isFollower != null ? isFollower.booleanValue() : false;

        Integer notificationType = data.getNotificationType();
        // A missing type becomes 0, so consumers see the same 0 for an absent type and for an
        // explicit 0.
        int notificationTypeValue = notificationType != null ? notificationType.intValue() : 0;

        Long timestamp = data.getTimestamp();
        long timestampValue = timestamp != null ? timestamp.longValue() : 0L;

        Integer userId = data.getUserId();
        int userIdValue = userId != null ? userId.intValue() : 0;

        String rawVisibleContent = data.getVisibleContent();
        String visibleContent = rawVisibleContent != null ? rawVisibleContent : "";

        String rawUrl = data.getUrl();
        String url = rawUrl != null ? rawUrl : "";

        String rawTitleName = data.getTitleName();
        String titleName = rawTitleName != null ? rawTitleName : "";

        String rawNotificationTitle = data.getNotificationTitle();
        String notificationTitle = rawNotificationTitle != null ? rawNotificationTitle : "";

        String rawImageLink = data.getImageLink();
        String imageLink = rawImageLink != null ? rawImageLink : "";

        // Constructor order differs from read order. imageLink comes second, isFollower precedes
        // the hide flag, and notificationTitle sits between the hide flag and the type. Keep this
        // order when adding fields.
        return new EksiNotificationBaseResponse(
                avatarUrl,
                imageLink,
                followerUserIdValue,
                userNick,
                idValue,
                isBuddyValue,
                isFollowerValue,
                hidePushNotificationValue,
                notificationTitle,
                notificationTypeValue,
                timestampValue,
                userIdValue,
                visibleContent,
                url,
                titleName
        );
    }
}
