/*
 * Converts a data-layer delete-account response into the domain DeleteAccountResponseEntity,
 * copying result and resultMessage and replacing either null value with an empty string.
 */
package com.lanvenor.data.entities.deleteAccountInfo;

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountResponseEntity;

public final class DeleteAccountDataEntityMapper {
   public final DeleteAccountResponseEntity mapToEntity(DeleteAccountResponseData data) {
      String result = data.getResult();
      if (result == null) {
         result = "";
      }

      String resultMessage = data.getResultMessage();
      if (resultMessage == null) {
         resultMessage = "";
      }

      return new DeleteAccountResponseEntity(result, resultMessage);
   }
}
