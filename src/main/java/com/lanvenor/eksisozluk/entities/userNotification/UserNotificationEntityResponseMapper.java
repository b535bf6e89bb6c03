/*
 * Builds the notification response model from the domain entity. Visible users go to an author
 * mapper and the status badge goes to its own mapper, while the entry text is turned into spanned
 * content from a shortened copy. mapFrom and mapToListEntity both route through mapToEntity, so a
 * change there applies to single and list mapping alike.
 */
package com.lanvenor.eksisozluk.entities.userNotification;

import app.core.Constants;
import app.core.EntryTextHelper;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.userNotification.UserNotificationResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponseMapper;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper to transform [UserNotificationResponseEntity] into [UserNotificationResponse].
 */
public final class UserNotificationEntityResponseMapper extends FlowableMapper<UserNotificationResponseEntity, UserNotificationResponse> {

    /**
     * The setter can replace this, which swaps the author mapping used by every later mapToEntity
     * call.
     */
    private AuthorResponseMapper authorResponseMapper = new AuthorResponseMapper();

    /**
     * Returns the content unchanged when it fits within Constants.contentFirstLimit, and otherwise
     * its prefix of that length. For example, with a limit of 100, a 150-character entry keeps
     * characters 0 to 99. The content must be non-null, since length() is called on it.
     */
    private String getContentStringFirstLimit(String content) {
        String defaultString = Constants.defaultString;
        int limit = Constants.contentFirstLimit;
        if (content.length() <= limit) {
            return content;
        }
        return content.substring(0, limit);
    }

    public final AuthorResponseMapper getAuthorResponseMapper() {
        return authorResponseMapper;
    }

    public final void setAuthorResponseMapper(AuthorResponseMapper authorResponseMapper) {
        this.authorResponseMapper = authorResponseMapper;
    }

    /**
     * Only the status badge may come back null. The channel name, URL, title, content and image
     * link default to empty strings, and the other fields pass through as given.
     */
    public final UserNotificationResponse mapToEntity(UserNotificationResponseEntity input) {
        return new UserNotificationResponse(
                authorResponseMapper.mapFrom(input.getVisibleUsers()),
                input.getEntryId(),
                input.getTotalUserCount(),
                input.getEntryContent(),
                input.getUserNick(),
                input.getAvatarUrl(),
                input.getUserId(),
                input.getNotificationType(),
                input.getTimestamp(),
                input.isBuddy(),
                input.isFollower(),
                input.getStatusBadge() != null
                        ? new StatusBadgeEntityResponseMapper().mapFrom(input.getStatusBadge())
                        : null,
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(),
                        getContentStringFirstLimit(input.getEntryContent()), null, null, false, null, 30),
                input.getChannelName() != null ? input.getChannelName() : "",
                input.getUrl() != null ? input.getUrl() : "",
                input.getNotificationTitle() != null ? input.getNotificationTitle() : "",
                input.getNotificationContent() != null ? input.getNotificationContent() : "",
                input.getImageLink() != null ? input.getImageLink() : ""
        );
    }

    /**
     * Keeps the input order and returns a new list; an empty input gives an empty list.
     */
    public final List<UserNotificationResponse> mapToListEntity(List<UserNotificationResponseEntity> inputList) {
        List<UserNotificationResponse> notificationResponseList = new ArrayList<>();
        for (UserNotificationResponseEntity notificationResponseEntity : inputList) {
            UserNotificationResponse notificationResponse = mapToEntity(notificationResponseEntity);
            notificationResponseList.add(notificationResponse);
        }
        return notificationResponseList;
    }

    @Override
    public UserNotificationResponse mapFrom(UserNotificationResponseEntity input) {
        return mapToEntity(input);
    }
}
