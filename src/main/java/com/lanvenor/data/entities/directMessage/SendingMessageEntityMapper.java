/*
 * Converts a send-message response into the domain SendingMessageResponseEntity, unboxing id and
 * sendMessageId with 0 for null and replacing a null message with an empty string.
 */
package com.lanvenor.data.entities.directMessage;

import com.lanvenor.domain.entities.directMessage.SendingMessageResponseEntity;

public final class SendingMessageEntityMapper {
   public final SendingMessageResponseEntity mapToEntity(SendingMessageResponseData data) {
      Long id = data.getId();
      long idValue;
      if (id != null) {
         idValue = id;
      } else {
         idValue = 0L;
      }

      Long sendMessageId = data.getSendMessageId();
      long sendMessageIdValue;
      if (sendMessageId != null) {
         sendMessageIdValue = sendMessageId;
      } else {
         sendMessageIdValue = 0L;
      }

      String message = data.getMessage();
      if (message == null) {
         message = "";
      }

      // A missing id and a real id of 0 look the same in the result.
      return new SendingMessageResponseEntity(idValue, sendMessageIdValue, message);
   }
}
