/*
 * Adapts a GeneralResponseData into a GeneralResponseEntity as a one-argument function, with the
 * conversion done by the repository's generalResponseMapper.
 */
package com.lanvenor.data.repository.matters

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import kotlin.jvm.internal.Lambda

internal class MatterDeleteMapper(private val repository: MattersRepository) : Lambda<GeneralResponseEntity>(1),
    (GeneralResponseData) -> GeneralResponseEntity {

    /**
     * The mapper is read from the repository on every call rather than captured once.
     */
    override fun invoke(p1: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(p1)
    }
}
