/*
 * Turns DeleteAccountInfoEntityResponseMapper into a plain function from
 * DeleteAccountInfoResponseEntity to a nullable DeleteAccountInfoResponse.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountInfoResponseEntity
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoEntityResponseMapper
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoResponse

private class DeleteAccountInfoResponseMapper(private val mapper: DeleteAccountInfoEntityResponseMapper) : (DeleteAccountInfoResponseEntity) -> DeleteAccountInfoResponse? {
    /**
     * Unlike the other mappers here, it holds the mapper directly rather than the view model.
     */
    override fun invoke(p1: DeleteAccountInfoResponseEntity): DeleteAccountInfoResponse? = mapper.mapFrom(p1)
}
