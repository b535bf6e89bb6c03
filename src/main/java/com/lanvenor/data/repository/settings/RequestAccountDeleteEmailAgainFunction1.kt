package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData
import common.ApiResponse

internal class RequestAccountDeleteEmailAgainFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<DeleteAccountResponseData>, Any> {
    override fun invoke(response: ApiResponse<DeleteAccountResponseData>): Any {
        // Unlike most Function1 classes, this one delegates to handleDeleteAccountResponse rather
        // than ResponseMapper.toResult.
        return ConnectedAccountsVM.handleDeleteAccountResponse(repository, response)
    }
}
