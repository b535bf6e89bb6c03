/*
 * Converts the data-layer answer to whether a user can be messaged into the domain
 * UserCanMessageResponseEntity. A null canSend becomes false, and the latest-entry date, its
 * latestEntryTurkishDateDiff text and the message each become an empty string when null.
 */
package com.lanvenor.data.entities.directMessage;

import com.lanvenor.domain.entities.directMessage.UserCanMessageResponseEntity;

public final class UserCanMessageResponseEntityMapper {
   public final UserCanMessageResponseEntity mapToEntity(UserCanMessageResponseData data) {
      Boolean canSend = data.getCanSend();
      boolean canSendValue;
      if (canSend != null) {
         canSendValue = canSend;
      } else {
         canSendValue = false;
      }

      String latestEntryDate = data.getLatestEntryDate();
      if (latestEntryDate == null) {
         latestEntryDate = "";
      }

      String latestEntryTurkishDateDiff = data.getLatestEntryTurkishDateDiff();
      if (latestEntryTurkishDateDiff == null) {
         latestEntryTurkishDateDiff = "";
      }

      String message = data.getMessage();
      if (message == null) {
         message = "";
      }

      return new UserCanMessageResponseEntity(canSendValue, latestEntryDate, latestEntryTurkishDateDiff, message);
   }
}
