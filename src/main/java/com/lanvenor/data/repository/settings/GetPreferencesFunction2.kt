/*
 * Maps bare PreferencesData with the repository's preferencesDataMapper, which is fetched on each
 * call, and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.PreferencesData

internal class GetPreferencesFunction2(private val repository: SettingsRepository) : Function1<PreferencesData, Any> {
    override fun invoke(it: PreferencesData): Any {
        return repository.preferencesDataMapper.mapToEntity(it)
    }
}
