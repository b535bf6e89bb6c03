/*
 * Converts developer response data into the domain entity; its input type is what the
 * response-unwrapping step returns.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.domain.entities.general.DeveloperResponseEntity
import com.lanvenor.data.entities.general.DeveloperEntityMapper
import com.lanvenor.data.entities.general.DeveloperResponseData

class GeneralInfoRepositoryImpGetDeveloperInfo2(
    private val developerEntityMapper: DeveloperEntityMapper,
) : Function1<DeveloperResponseData, DeveloperResponseEntity> {

    override operator fun invoke(data: DeveloperResponseData): DeveloperResponseEntity {
        // Field mapping is left entirely to the injected mapper.
        return developerEntityMapper.mapToEntity(data)
    }
}
