/*
 * Maps bare DeleteAccountResponseData with the DeleteAccountDataEntityMapper supplied at
 * construction and returns the result as Any; RequestAccountDeleteEmailAgainFunction2 performs
 * this same mapping.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountDataEntityMapper
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData

internal class RequestAccountDeleteFunction2(private val mapper: DeleteAccountDataEntityMapper) :
    Function1<DeleteAccountResponseData, Any> {
    override fun invoke(it: DeleteAccountResponseData): Any {
        return mapper.mapToEntity(it)
    }
}
