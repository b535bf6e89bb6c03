/*
 * Converts a GeneralResponseData through the generalResponseMapper, which is read from the
 * repository per invocation, and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.general.GeneralResponseData

internal class UnlinkTwitterFunction1(private val repository: SettingsRepository) :
    Function1<GeneralResponseData, Any> {
    override fun invoke(it: GeneralResponseData): Any {
        return repository.generalResponseMapper.mapToEntity(it)
    }
}
