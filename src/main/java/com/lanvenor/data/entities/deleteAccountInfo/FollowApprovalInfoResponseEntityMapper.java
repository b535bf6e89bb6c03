/*
 * Builds the domain FollowApprovalInfoResponseEntity from the data object's text, substituting an
 * empty string when that text is null.
 */
package com.lanvenor.data.entities.deleteAccountInfo;

import com.lanvenor.domain.entities.deleteAccountInfo.FollowApprovalInfoResponseEntity;

public final class FollowApprovalInfoResponseEntityMapper {
   public final FollowApprovalInfoResponseEntity mapToEntity(FollowApprovalInfoResponseData data) {
      String text = data.getText();
      if (text == null) {
         text = "";
      }

      return new FollowApprovalInfoResponseEntity(text);
   }
}
