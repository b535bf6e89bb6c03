/*
 * Turns a data-layer direct-message thread into the domain DirectMessageListResponseEntity.
 * mapToEntity is the entry point: it maps the thread user to an author, unboxes each flag and
 * counter with false or 0 as the default, and hands the nested message page to mapToMessages,
 * which calls mapToMessageBody for each message. The thread user's nick becomes the username on
 * every mapped message, outgoing or not. A missing user or message page becomes a
 * default-constructed entity rather than null.
 */
package com.lanvenor.data.entities.directMessage;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.domain.entities.directMessage.DirectMessageListResponseEntity;
import com.lanvenor.domain.entities.directMessage.MessageBodyResponseEntity;
import com.lanvenor.domain.entities.directMessage.MessagesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DirectMessageListDataToEntityMapper {
      /**
       * Builds the author from the user's id and nick and fills the other six constructor
       * arguments with fixed defaults. As a side effect it writes the nick, or an empty string,
       * into the page's username field; this changes only that field, not the message bodies
       * already in the page.
       */
      private final AuthorResponseEntity mapToAuthorEntity(AuthorResponseData authorResponseData, MessagesResponseData message) {
         AuthorResponseEntity authorResponseEntity = new AuthorResponseEntity(authorResponseData.getId(), authorResponseData.getNick(), "", false, false, null, false, false);
         if (message != null) {
            String nick = authorResponseData.getNick();
            if (nick == null) {
               nick = "";
            }

            message.setUsername(nick);
         }

         return authorResponseEntity;
   }

   /**
    * Unboxes the four paging counters with 0 for null, then maps each message in list order with
    * the given username. A null message list becomes Kotlin's shared empty list instead of a new
    * ArrayList.
    */
   private final MessagesResponseEntity mapToMessages(MessagesResponseData data, String username) {
      Integer pageCount = data.getPageCount();
      int pageCountValue;
      if (pageCount != null) {
         pageCountValue = pageCount;
      } else {
         pageCountValue = 0;
      }

      Integer pageIndex = data.getPageIndex();
      int pageIndexValue;
      if (pageIndex != null) {
         pageIndexValue = pageIndex;
      } else {
         pageIndexValue = 0;
      }

      Integer pageSize = data.getPageSize();
      int pageSizeValue;
      if (pageSize != null) {
         pageSizeValue = pageSize;
      } else {
         pageSizeValue = 0;
      }

      Integer rowCount = data.getRowCount();
      int rowCountValue;
      if (rowCount != null) {
         rowCountValue = rowCount;
      } else {
         rowCountValue = 0;
      }

      List<MessageBodyResponseData> messages = data.getMessages();
      List list;
      if (messages != null) {
         Iterable<MessageBodyResponseData> items = messages;
         list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

         for (MessageBodyResponseData item : items) {
            list.add(this.mapToMessageBody(item, username));
         }
      } else {
         list = EmptyList.INSTANCE;
      }

      return new MessagesResponseEntity(list, pageCountValue, pageIndexValue, pageSizeValue, rowCountValue);
   }

   /**
    * mapToAuthorEntity runs first and sets the page's username, but the mapped messages take their
    * username from the argument computed below, not from that field.
    */
   public final DirectMessageListResponseEntity mapToEntity(DirectMessageListResponseData data) {
      String avatarUrl = data.getAvatarUrl();
      if (avatarUrl == null) {
         avatarUrl = "";
      }

      AuthorResponseData user = data.getUser();
      AuthorResponseEntity author = null;
      if (user != null) {
         author = this.mapToAuthorEntity(user, data.getMessages());
      }

      // Reached when the thread has no user; the domain author is then the no-argument default.
      if (author == null) {
         author = new AuthorResponseEntity();
      }

      Boolean archive = data.isArchive();
      boolean isArchive = archive != null ? archive.booleanValue() : false;
      Boolean unread = data.getHasUnread();
      boolean hasUnread = unread != null ? unread.booleanValue() : false;
      Boolean system = data.isSystem();
      boolean isSystem = system != null ? system.booleanValue() : false;
      Integer lastRead = data.getLastRead();
      int lastReadValue = lastRead != null ? lastRead.intValue() : 0;
      Integer threadId = data.getThreadId();
      int threadIdValue = threadId != null ? threadId.intValue() : 0;

      MessagesResponseData messages = data.getMessages();
      MessagesResponseEntity messagesEntity = null;
      if (messages != null) {
         // Same nick rule as the author: a missing user or a null nick gives an empty username for
         // every message.
         String username = "";
         AuthorResponseData messageUser = data.getUser();
         if (messageUser != null) {
            String nick = messageUser.getNick();
            if (nick != null) {
               username = nick;
            }
         }

         messagesEntity = this.mapToMessages(messages, username);
      }

      if (messagesEntity == null) {
         messagesEntity = new MessagesResponseEntity();
      }

      return new DirectMessageListResponseEntity(avatarUrl, hasUnread, isArchive, isSystem, lastReadValue,
            messagesEntity, threadIdValue, author);
   }

   /**
    * Public so a single message can be mapped on its own. A null date becomes the current time at
    * mapping, a null id becomes 0, missing text becomes empty and a missing outgoing flag means
    * false.
    */
   public final MessageBodyResponseEntity mapToMessageBody(MessageBodyResponseData data, String username) {
      Date date = data.getDate();
      if (date == null) {
         date = new Date();
      }

      Long id = data.getId();
      long idValue;
      if (id != null) {
         idValue = id;
      } else {
         idValue = 0L;
      }

      String content = data.getContent();
      if (content == null) {
         content = "";
      }

      Boolean outgoing = data.isOutgoing();
      boolean isOutgoing;
      if (outgoing != null) {
         isOutgoing = outgoing.booleanValue();
      } else {
         isOutgoing = false;
      }

      String dateString = data.getDateString();
      if (dateString == null) {
         dateString = "";
      }

      return new MessageBodyResponseEntity(content, date, dateString, idValue, isOutgoing, username);
   }
}
