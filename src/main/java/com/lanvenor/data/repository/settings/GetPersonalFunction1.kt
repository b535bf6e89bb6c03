package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.PersonalData
import common.ApiResponse
import common.ResponseMapper

internal class GetPersonalFunction1(private val repository: ConnectedAccountsVM) :
    Function1<ApiResponse<PersonalData>, Any> {
    override fun invoke(it: ApiResponse<PersonalData>): Any {
        // The declared return type is Any, so callers must cast the toResult value.
        return ResponseMapper.toResult(it)
    }
}
