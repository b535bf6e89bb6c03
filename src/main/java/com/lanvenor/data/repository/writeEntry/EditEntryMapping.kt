/*
 * Converts the general response to an entry edit into a GeneralResponseEntity through the
 * repository's generalMapper, with nothing else done here.
 */
package com.lanvenor.data.repository.writeEntry

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class EditEntryMapping(
    private val repository: WriteEntryRepositoryImpl
) : (GeneralResponseData) -> GeneralResponseEntity {
    override fun invoke(input: GeneralResponseData): GeneralResponseEntity {
        return repository.generalMapper.mapToEntity(input)
    }
}
