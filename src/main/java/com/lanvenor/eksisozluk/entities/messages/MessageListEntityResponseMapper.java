/*
 * Converts a list of domain message threads into MessageResponse items. mapFrom walks the input in
 * order and sends each entry through mapToMessages. That method copies the thread fields and turns
 * the last-update date into text. It also cuts the summary down with Constants.extractAfterColon
 * and reduces the user to id and nick through mapToAuthorEntity.
 */
package com.lanvenor.eksisozluk.entities.messages;

import kotlin.collections.CollectionsKt;
import app.core.Constants;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.messages.MessageResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageListEntityResponseMapper
        extends FlowableMapper<List<MessageResponseEntity>, List<MessageResponse>> {
    private final AuthorResponse mapToAuthorEntity(AuthorResponseEntity input) {
        return new AuthorResponse(input.getId(), input.getNick(), "", false, false, null, false, false, false, false);
    }

    private final MessageResponse mapToMessages(MessageResponseEntity input) {
        String avatarUrl = input.getAvatarUrl();
        int id = input.getId();
        int count = input.getCount();
        boolean archive = input.isArchive();
        // getLastUpdateDate() must be non-null. Its toString() is stored as the date text, and the
        // raw getLastUpdate() value is passed on separately.
        String lastUpdateDate = input.getLastUpdateDate().toString();
        String lastUpdateFormatted = input.getLastUpdateFormatted();
        long maxMessageId = input.getMaxMessageId();
        String rawNick = input.getRawNick();
        String summary = input.getSummary();
        // The summary is not passed on as read. Only what extractAfterColon returns for the
        // summary and the raw nick goes into the response.
        String lastMessage = Constants.extractAfterColon(summary, input.getRawNick());
        boolean unread = input.getUnread();
        int unreadCount = input.getUnreadCount();
        // getUser() must be non-null, because mapToAuthorEntity reads its id and nick directly.
        AuthorResponse user = mapToAuthorEntity(input.getUser());
        return new MessageResponse(avatarUrl, count, id, archive, lastUpdateDate, input.getLastUpdate(),
                lastUpdateFormatted, maxMessageId, rawNick, lastMessage, unread, unreadCount, user);
    }

    @Override
    public List<MessageResponse> mapFrom(List<MessageResponseEntity> input) {
        // The output keeps the input's order and size, and an empty input gives an empty list. A
        // null input or a null element makes this method throw.
        ArrayList<MessageResponse> messages = new ArrayList<>();
        Collection<Boolean> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
        for (MessageResponseEntity entity : input) {
            added.add(messages.add(mapToMessages(entity)));
        }
        return messages;
    }
}
