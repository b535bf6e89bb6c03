package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.general.GeneralResponseData

internal class RequestAccountDeactivateFunction1(private val repository: SettingsRepository) :
    Function1<GeneralResponseData, Any> {
    override fun invoke(it: GeneralResponseData): Any {
        // The input is already GeneralResponseData, not wrapped in ApiResponse<*>.
        return repository.generalResponseMapper.mapToEntity(it)
    }
}
