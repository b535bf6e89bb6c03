/*
 * Turns a notification response into its domain entity, replacing each null scalar with 0, 0L, an
 * empty string or false, while an absent status badge stays null. The visible-users list goes
 * through the AuthorResponseEntityMapper held in a field, which the constructor creates and the
 * setter can replace. The status badge goes through the shared StatusBadgeResponseDataEntityMapper
 * instance. mapToListEntity applies mapToEntity to each item in input order.
 */
package com.lanvenor.data.entities.userNotification;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseEntityMapper;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;
import com.lanvenor.domain.entities.userNotification.UserNotificationResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class UserNotificationResponseEntityMapper {
    /**
     * Every mapToEntity call reads this field, so replacing it through the setter changes how
     * visible users are mapped on all later calls.
     */
    private AuthorResponseEntityMapper authorResponseEntityMapper;
    public UserNotificationResponseEntityMapper(){
        authorResponseEntityMapper = new AuthorResponseEntityMapper();
    }

    public final UserNotificationResponseEntity mapToEntity(UserNotificationResponseData userNotificationResponseData){
        // The visible-users list is passed on without a null check, so a missing list is handled,
        // or not, by AuthorResponseEntityMapper.mapToList.
        List<AuthorResponseEntity> authorResponseEntities = authorResponseEntityMapper.mapToList(userNotificationResponseData.getVisibleUsers());
        long entryId = userNotificationResponseData.getEntryId() != null ? userNotificationResponseData.getEntryId() : 0L;
        int totalUserCount = userNotificationResponseData.getTotalUserCount() != null ? userNotificationResponseData.getTotalUserCount() : 0;
        String entryContent = userNotificationResponseData.getEntryContent() != null ? userNotificationResponseData.getEntryContent() : "";
        String avatarUrl = userNotificationResponseData.getAvatarUrl() != null ? userNotificationResponseData.getAvatarUrl() : "";
        String userNick = userNotificationResponseData.getUserNick() != null ? userNotificationResponseData.getUserNick() : "";
        int userId = userNotificationResponseData.getUserId() != null ? userNotificationResponseData.getUserId() : 0;
        // isBuddy and isFollower are true only for Boolean.TRUE, so a null flag means not a buddy
        // or follower.
        boolean isBuddy = userNotificationResponseData.isBuddy() != null && userNotificationResponseData.isBuddy();
        boolean isFollower = userNotificationResponseData.isFollower() != null && userNotificationResponseData.isFollower();
        int notificationType = userNotificationResponseData.getNotificationType() != null ? userNotificationResponseData.getNotificationType() : 0;
        long timestamp = userNotificationResponseData.getTimestamp() != null ? userNotificationResponseData.getTimestamp() : 0L;
        String channelName = userNotificationResponseData.getChannelName() != null ? userNotificationResponseData.getChannelName() : "";
        String notificationTitle = userNotificationResponseData.getNotificationTitle() != null ? userNotificationResponseData.getNotificationTitle() : "";
        String notificationContent = userNotificationResponseData.getNotificationContent() != null ? userNotificationResponseData.getNotificationContent() : "";
        String imageLink = userNotificationResponseData.getImageLink() != null ? userNotificationResponseData.getImageLink() : "";
        String url = userNotificationResponseData.getUrl() != null ? userNotificationResponseData.getUrl() : "";
        // Unlike every other field, a missing badge maps to null, not a default, so readers of the
        // entity must allow for a null status badge.
        StatusBadgeResponseEntity statusBadge = userNotificationResponseData.getStatusBadge() != null ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(userNotificationResponseData.getStatusBadge()) : null;

        // The argument order differs from the read order: userNick comes before avatarUrl, and url
        // comes before the title and content. Several adjacent arguments are Strings, so a swap
        // here compiles but mislabels fields.
        return new UserNotificationResponseEntity(authorResponseEntities,
                entryId,
                totalUserCount,
                entryContent,
                userNick,
                avatarUrl,
                userId,
                notificationType,
                timestamp,
                statusBadge,
                isBuddy,
                isFollower,
                channelName,
                url,
                notificationTitle,
                notificationContent,
                imageLink);
    }

    /**
     * Returns a new mutable ArrayList with the same length and order as the input. An empty input
     * gives an empty list, and a null input throws NullPointerException in the for-each.
     */
    public final List<UserNotificationResponseEntity> mapToListEntity(List<UserNotificationResponseData> userNotificationResponseData) {
        List<UserNotificationResponseEntity> list = new ArrayList<>();

        for (UserNotificationResponseData response : userNotificationResponseData) {
            list.add(mapToEntity(response));
        }

        return list;
    }

    public final AuthorResponseEntityMapper getAuthorResponseEntityMapper() {
        return authorResponseEntityMapper;
    }

    public final void setAuthorResponseEntityMapper(AuthorResponseEntityMapper authorResponseEntityMapper) {
        this.authorResponseEntityMapper = authorResponseEntityMapper;
    }
}
