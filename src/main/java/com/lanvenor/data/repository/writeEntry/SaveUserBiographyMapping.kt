/*
 * Converts the general response for a saved user biography into a GeneralResponseEntity via the
 * repository's generalMapper and applies no further logic.
 */
package com.lanvenor.data.repository.writeEntry

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class SaveUserBiographyMapping(
    private val repository: WriteEntryRepositoryImpl
) : (GeneralResponseData) -> GeneralResponseEntity {
    override fun invoke(response: GeneralResponseData): GeneralResponseEntity {
        return repository.generalMapper.mapToEntity(response)
    }
}
