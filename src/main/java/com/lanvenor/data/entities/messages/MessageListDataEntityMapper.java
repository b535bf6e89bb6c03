/*
 * Converts server message-list responses into domain entities. mapToEntity reads the paging
 * numbers and maps each message through mapToMessageEntity, which in turn maps the message's user
 * through mapToAuthorEntity. mapToMessageEntityList applies the same per-message mapping to a bare
 * list. Each null field gets a default: "" for strings, 0 for numbers, false for flags, a default
 * author for the user and the current time for the date.
 */
package com.lanvenor.data.entities.messages;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.messages.MessageListResponseEntity;
import com.lanvenor.domain.entities.messages.MessageResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MessageListDataEntityMapper {
    // Only id and nick are set; the remaining fields take their defaults.
    private AuthorResponseEntity mapToAuthorEntity(AuthorResponseData data) {
        return new AuthorResponseEntity(data.getId(), data.getNick(), "", false, false, null, false, false);
    }

    /**
     * The constructor takes count before id, the reverse of the order they are read here; since
     * both are int, swapping them would compile and silently mix the two values.
     */
    private MessageResponseEntity mapToMessageEntity(MessageResponseData data) {
        String avatarUrl = data.getAvatarUrl();
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        Integer id = data.getId();
        int intValue = id != null ? id.intValue() : 0;
        Integer count = data.getCount();
        int intValue2 = count != null ? count.intValue() : 0;
        Boolean isArchive = data.isArchive();
        boolean bool = isArchive != null ? isArchive.booleanValue() : false;
        String lastUpdateFormatted = data.getLastUpdateFormatted();
        if (lastUpdateFormatted == null) {
            lastUpdateFormatted = "";
        }
        Long maxMessageId = data.getMaxMessageId();
        long longValue = maxMessageId != null ? maxMessageId.longValue() : 0L;
        String rawNick = data.getRawNick();
        if (rawNick == null) {
            rawNick = "";
        }
        String summary = data.getSummary();
        if (summary == null) {
            summary = "";
        }
        Boolean unread = data.getUnread();
        boolean bool2 = unread != null ? unread.booleanValue() : false;
        Integer unreadCount = data.getUnreadCount();
        int i = unreadCount != null ? unreadCount.intValue() : 0;
        AuthorResponseData user = data.getUser();
        AuthorResponseEntity mapToAuthorEntity = user != null ? mapToAuthorEntity(user) : null;
        // A message without a user gets a default-constructed author, so the entity's user is
        // never null.
        AuthorResponseEntity noneUser = mapToAuthorEntity == null ? new AuthorResponseEntity() : mapToAuthorEntity;
        Date lastUpdateDate = data.getLastUpdateDate();
        // A missing date becomes the time of mapping, so that value depends on when this method
        // ran.
        Date date = lastUpdateDate == null ? new Date() : lastUpdateDate;
        String lastUpdate = data.getLastUpdate();
        return new MessageResponseEntity(avatarUrl, intValue2, intValue, bool, lastUpdateFormatted, longValue, rawNick, summary, bool2, i, date, lastUpdate != null ? lastUpdate : "", noneUser);
    }

    /**
     * Null pageSize, pageIndex and pageCount each become 0.
     */
    public final MessageListResponseEntity mapToEntity(MessageListResponseData data) {
        List emptyList;
        Integer pageSize = data.getPageSize();
        int intValue = pageSize != null ? pageSize.intValue() : 0;
        Integer pageIndex = data.getPageIndex();
        int intValue2 = pageIndex != null ? pageIndex.intValue() : 0;
        Integer pageCount = data.getPageCount();
        int intValue3 = pageCount != null ? pageCount.intValue() : 0;
        List<MessageResponseData> messages = data.getMessages();
        // A null message list maps to Kotlin's immutable EmptyList; otherwise a presized ArrayList
        // receives one entity per message in input order.
        if (messages == null) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
            Iterator<MessageResponseData> iterator2 = messages.iterator();
            while (iterator2.hasNext()) {
                emptyList.add(mapToMessageEntity(iterator2.next()));
            }
        }
        // The arguments go in as pageCount, pageIndex, pageSize.
        return new MessageListResponseEntity(emptyList, intValue3, intValue2, intValue);
    }

    /**
     * Maps each message in order into a new mutable list, and an empty input gives an empty list.
     */
    public final List<MessageResponseEntity> mapToMessageEntityList(List<MessageResponseData> messageList) {
        ArrayList<MessageResponseEntity> arrayList = new ArrayList<>();
        Collection<Boolean> addResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageList, 10));
        Iterator<MessageResponseData> it = messageList.iterator();
        while (it.hasNext()) {
            addResults.add(arrayList.add(mapToMessageEntity(it.next())));
        }
        return arrayList;
    }
}
