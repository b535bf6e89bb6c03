/*
 * Sends the full ApiResponse<UserAppRatingInfoResponseData> to ResponseUtils.unwrapResponse and
 * returns its result as Any; GetUserAppVoteTextFunction2 maps the bare
 * UserAppRatingInfoResponseData with a fixed mapper.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetUserAppVoteTextFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<UserAppRatingInfoResponseData>, Any> {
    override fun invoke(it: ApiResponse<UserAppRatingInfoResponseData>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
