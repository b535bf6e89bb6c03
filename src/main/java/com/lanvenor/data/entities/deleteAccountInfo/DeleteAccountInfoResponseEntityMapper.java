/*
 * Builds the domain DeleteAccountInfoResponseEntity from the data object's info text, using an
 * empty string when info is null.
 */
package com.lanvenor.data.entities.deleteAccountInfo;

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountInfoResponseEntity;

public final class DeleteAccountInfoResponseEntityMapper {
   public final DeleteAccountInfoResponseEntity mapToEntity(DeleteAccountInfoResponseData data) {
      String info = data.getInfo();
      if (info == null) {
         info = "";
      }

      return new DeleteAccountInfoResponseEntity(info);
   }
}
