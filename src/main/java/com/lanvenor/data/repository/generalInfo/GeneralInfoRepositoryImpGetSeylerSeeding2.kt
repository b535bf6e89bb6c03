/*
 * Maps SeylerSeedingResponseData to its domain entity through a stateless singleton function
 * object.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.domain.entities.general.SeylerSeedingResponseEntity
import com.lanvenor.data.entities.general.SeylerSeedingDataEntityMapper
import com.lanvenor.data.entities.general.SeylerSeedingResponseData

object GeneralInfoRepositoryImpGetSeylerSeeding2 :
    Function1<SeylerSeedingResponseData, SeylerSeedingResponseEntity> {
    override fun invoke(data: SeylerSeedingResponseData): SeylerSeedingResponseEntity {
        // A new mapper is built on every call rather than injected or cached.
        return SeylerSeedingDataEntityMapper().mapToEntity(data)
    }

}
