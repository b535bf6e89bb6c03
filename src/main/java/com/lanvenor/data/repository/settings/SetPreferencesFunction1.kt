/*
 * Converts a GeneralResponseData with the generalResponseMapper, which is read from the repository
 * every call, and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.general.GeneralResponseData

internal class SetPreferencesFunction1(private val repository: SettingsRepository) : Function1<GeneralResponseData, Any> {
    override fun invoke(it: GeneralResponseData): Any {
        return repository.generalResponseMapper.mapToEntity(it)
    }
}
