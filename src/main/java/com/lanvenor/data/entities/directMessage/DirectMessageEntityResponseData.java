/*
 * Maps domain message bodies back into data-layer MessageBodyResponseData: mapToResponseData walks
 * the list in order and calls mapToDirectResponseData on each, which copies content, date, date
 * string, id, outgoing flag and username, boxing the id and the flag.
 */
package com.lanvenor.data.entities.directMessage;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.directMessage.MessageBodyResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class DirectMessageEntityResponseData {
   private final MessageBodyResponseData mapToDirectResponseData(MessageBodyResponseEntity data) {
      Date date = data.getDate();
      long id = data.getId();
      String dateString = data.getDateString();
      String content = data.getContent();
      boolean outgoing = data.isOutgoing();
      String username = data.getUsername();
      // The last argument is always the constant 1; no entity field feeds it.
      return new MessageBodyResponseData(
            content,
            date,
            dateString,
            Long.valueOf(id),
            Boolean.valueOf(outgoing),
            username,
            1);
   }

   /**
    * Returns a new list matching data's size and order; an empty input gives an empty list.
    */
   public final List<MessageBodyResponseData> mapToResponseData(List<MessageBodyResponseEntity> data) {
      ArrayList<MessageBodyResponseData> result = new ArrayList<>();
      Iterable<MessageBodyResponseEntity> entities = data;
      Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

      for (MessageBodyResponseEntity entity : entities) {
         collection.add(result.add(this.mapToDirectResponseData(entity)));
      }

      return result;
   }
}
