/*
 * Maps domain message entities back into the response-data form, the reverse of
 * MessageListDataEntityMapper, boxing each primitive field and rebuilding the user as an
 * AuthorResponseData.
 */
package com.lanvenor.data.entities.messages;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.messages.MessageResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MessageListEntityDataMapper {
    // Only id and nick are set; the remaining fields take their defaults.
    private AuthorResponseData mapToAuthorEntity(AuthorResponseEntity data) {
        return new AuthorResponseData(data.getId(), data.getNick(), "", false, null, false, false, false);
    }

    /**
     * Values are copied as they are, and only lastUpdate gets a fallback ("" for null). Each
     * message's user goes through mapToAuthorEntity, so each result carries a newly built author
     * object.
     */
    private MessageResponseData mapToMessageEntity(MessageResponseEntity data) {
        AuthorResponseData user;
        String string = data.getAvatarUrl();
        int i = data.getId();
        int count = data.getCount();
        boolean isArchive = data.isArchive();
        String lastUpdateFormatted = data.getLastUpdateFormatted();
        long maxMessageId = data.getMaxMessageId();
        String rawNick = data.getRawNick();
        String summary = data.getSummary();
        boolean unread = data.getUnread();
        int unreadCount = data.getUnreadCount();
        AuthorResponseEntity userEntity = data.getUser();
        user = mapToAuthorEntity(userEntity);
        Date lastUpdateDate = data.getLastUpdateDate();
        String lastUpdate = data.getLastUpdate();
        if (lastUpdate == null) {
            lastUpdate = "";
        }
        // In this constructor count comes before id, which matches the data class and not the
        // order the values were read above.
        return new MessageResponseData(string, Integer.valueOf(count), Integer.valueOf(i), Boolean.valueOf(isArchive), lastUpdateDate, lastUpdate, lastUpdateFormatted, Long.valueOf(maxMessageId), rawNick, summary, Boolean.valueOf(unread), Integer.valueOf(unreadCount), user);
    }

    /**
     * Builds a new mutable list holding one converted message per input, in the same order.
     */
    public final List<MessageResponseData> mapToMessageEntityList(List<MessageResponseEntity> messageList) {
        ArrayList<MessageResponseData> arrayList = new ArrayList<>();
        Collection<Boolean> addResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageList, 10));
        Iterator<MessageResponseEntity> iterator2 = messageList.iterator();
        while (iterator2.hasNext()) {
            addResults.add(arrayList.add(mapToMessageEntity(iterator2.next())));
        }
        return arrayList;
    }
}
