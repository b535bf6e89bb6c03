package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountDataEntityMapper
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData

internal class RequestAccountDeleteEmailAgainFunction2(private val mapper: DeleteAccountDataEntityMapper) :
    Function1<DeleteAccountResponseData, Any> {
    override fun invoke(it: DeleteAccountResponseData): Any {
        // The payload is bare DeleteAccountResponseData; the ApiResponse<*> wrapper is not accepted
        // here.
        return mapper.mapToEntity(it)
    }
}
