/*
 * Converts direct-message domain entities into the app's response models: single message bodies,
 * whole thread summaries and plain lists of messages. Every message body goes through
 * mapToMessageBody, which formats the content with ContentFormatter and builds spanned text with
 * EntryTextHelper, so thread, page and list mappings share one per-message conversion. The untyped
 * mapFrom(Object) override expects a List of message entities and hands it to the typed list
 * overload.
 */
package com.lanvenor.eksisozluk.entities.directMessage;

import kotlin.collections.CollectionsKt;
import app.core.ContentFormatter;
import app.core.EntryTextHelper;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.directMessage.DirectMessageListResponseEntity;
import com.lanvenor.domain.entities.directMessage.MessageBodyResponseEntity;
import com.lanvenor.domain.entities.directMessage.MessagesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DirectMessageEntityResponseMapper extends FlowableMapper {

    /**
     * Keeps only the sender's id and nick; the picture is an empty string, the badge null and
     * every flag false, so thread summaries carry no profile details.
     */
    private final AuthorResponse mapToAuthorEntity(AuthorResponseEntity authorResponse) {
        return new AuthorResponse(
                authorResponse.getId(),
                authorResponse.getNick(),
                "",
                false,
                false,
                null,
                false,
                false,
                false,
                false);
    }

    private final MessagesResponse mapToMessages(MessagesResponseEntity messagesResponseEntity) {
        Iterable<MessageBodyResponseEntity> messages = messagesResponseEntity.getMessages();
        // Presizes the list to the source size when the messages are a Collection, otherwise to
        // 10; a null message list fails with a NullPointerException from the loop.
        ArrayList<MessageBodyResponse> messageBodies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (MessageBodyResponseEntity message : messages) {
            messageBodies.add(mapToMessageBody(message));
        }
        return new MessagesResponse(
                messageBodies,
                messagesResponseEntity.getPageCount(),
                messagesResponseEntity.getPageIndex(),
                messagesResponseEntity.getPageSize(),
                messagesResponseEntity.getRowCount()
        );
    }

    @Override
    public Object mapFrom(Object o) {
        // Casting to the raw List selects the typed list overload below; any non-List argument
        // throws a ClassCastException.
        return mapFrom((List) o);
    }

    public final DirectMessageListResponse mapFromEntity(DirectMessageListResponseEntity from) {
        return new DirectMessageListResponse(
                from.getAvatarUrl(),
                from.getHasUnread(),
                from.isArchive(),
                from.isSystem(),
                from.getLastRead(),
                mapToMessages(from.getMessages()),
                from.getThreadId(),
                mapToAuthorEntity(from.getUser())
        );
    }

    /**
     * Content is passed through ContentFormatter.format before being built into spanned text; the
     * id, dates and outgoing flag come from the entity, while the other arguments, such as -1 and
     * 1, are the same for every message.
     */
    public final MessageBodyResponse mapToMessageBody(MessageBodyResponseEntity from) {
        return new MessageBodyResponse(
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(), ContentFormatter.format(from.getContent(), null), null, null, false, null, 30),
                null,
                from.getDate(),
                from.getDateString(),
                from.getId(),
                -1,
                from.isOutgoing(),
                null,
                false,
                1);
    }

    /**
     * Gives the same result as mapFrom(List): one body per input message, in input order, and an
     * empty list for empty input.
     */
    public final List<MessageBodyResponse> mapFromWithThreadId(List<MessageBodyResponseEntity> from, int withThreadId) {
        ArrayList<MessageBodyResponse> messageBodies = new ArrayList<>();
        Collection<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (MessageBodyResponseEntity message : from) {
            results.add(messageBodies.add(mapToMessageBody(message)));
        }
        return messageBodies;
    }

    public List<MessageBodyResponse> mapFrom(List<MessageBodyResponseEntity> entity) {
        ArrayList<MessageBodyResponse> messageBodies = new ArrayList<>();
        Collection<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entity, 10));
        for (MessageBodyResponseEntity message : entity) {
            results.add(messageBodies.add(mapToMessageBody(message)));
        }
        return messageBodies;
    }
}
