/*
 * Turns a GeneralResponseData into a GeneralResponseEntity by handing it to the generalMapper of
 * the given WriteEntryRepositoryImpl, and adds no logic of its own.
 */
package com.lanvenor.data.repository.writeEntry

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class DeleteEntryFromSavedMapping(
    private val repository: WriteEntryRepositoryImpl
) : (GeneralResponseData) -> GeneralResponseEntity {
    override fun invoke(response: GeneralResponseData): GeneralResponseEntity {
        return repository.generalMapper.mapToEntity(response)
    }
}
