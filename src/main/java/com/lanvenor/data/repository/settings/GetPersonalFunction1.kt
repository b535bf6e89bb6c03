/*
 * Passes the whole ApiResponse<PersonalData> to ResponseUtils.unwrapResponse and returns its
 * result as Any, with no mapper applied; GetPersonalFunction2 maps bare PersonalData.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.PersonalData
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils

internal class GetPersonalFunction1(private val repository: SettingsRepository) :
    Function1<ApiResponse<PersonalData>, Any> {
    override fun invoke(it: ApiResponse<PersonalData>): Any {
        return ResponseUtils.unwrapResponse(it)
    }
}
