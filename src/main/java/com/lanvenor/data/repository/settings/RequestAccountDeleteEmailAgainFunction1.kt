package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData
import com.lanvenor.data.network.ApiResponse

internal class RequestAccountDeleteEmailAgainFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<DeleteAccountResponseData>, Any> {
    override fun invoke(response: ApiResponse<DeleteAccountResponseData>): Any {
        // Unlike most Function1 classes, this one delegates to handleDeleteAccountResponse rather
        // than ResponseUtils.unwrapResponse.
        return SettingsRepository.handleDeleteAccountResponse(repository, response)
    }
}
