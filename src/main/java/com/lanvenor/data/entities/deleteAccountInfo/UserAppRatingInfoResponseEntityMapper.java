/*
 * Copies the four text fields of a rating-prompt response (content, accept, title, ignore) into
 * the domain UserAppRatingInfoResponseEntity, turning each null into an empty string.
 */
package com.lanvenor.data.entities.deleteAccountInfo;

import com.lanvenor.domain.entities.deleteAccountInfo.UserAppRatingInfoResponseEntity;

public final class UserAppRatingInfoResponseEntityMapper {
      public final UserAppRatingInfoResponseEntity mapToEntity(UserAppRatingInfoResponseData data) {
         String content = data.getContent();
         if (content == null) {
            content = "";
         }

         String accept = data.getAccept();
         if (accept == null) {
            accept = "";
         }

         String title = data.getTitle();
         if (title == null) {
            title = "";
         }

         String ignore = data.getIgnore();
         if (ignore == null) {
            ignore = "";
         }

         // The entity constructor takes title before accept, so the argument order differs from
         // the order the fields are read above.
         return new UserAppRatingInfoResponseEntity(content, title, accept, ignore);
   }
}
