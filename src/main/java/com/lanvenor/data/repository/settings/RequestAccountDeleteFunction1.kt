/*
 * Forwards an ApiResponse<DeleteAccountResponseData>, together with the held repository, to
 * SettingsRepository.handleDeleteAccountResponse and returns its result as Any, bypassing
 * ResponseUtils.unwrapResponse.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountResponseData
import com.lanvenor.data.network.ApiResponse

internal class RequestAccountDeleteFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<DeleteAccountResponseData>, Any> {
    override fun invoke(response: ApiResponse<DeleteAccountResponseData>): Any {
        return SettingsRepository.handleDeleteAccountResponse(repository, response)
    }
}
