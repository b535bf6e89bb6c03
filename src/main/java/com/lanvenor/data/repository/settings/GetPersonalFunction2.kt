package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.PersonalData

internal class GetPersonalFunction2(private val repository: SettingsRepository) : Function1<PersonalData, Any> {
    override fun invoke(it: PersonalData): Any {
        // Receives bare PersonalData, not the ApiResponse<*> wrapper that GetPersonalFunction1 takes.
        return repository.personalDataMapper.mapToEntity(it)
    }
}
