/*
 * Converts general response data into the domain GeneralResponseEntity through the injected
 * mapper; it makes no request itself, only converts a reply already received.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper

class GeneralInfoRepositoryImpSendFollowInfoGrant1(
    private val generalResponseDataEntityMapper: GeneralResponseDataEntityMapper,
) : Function1<GeneralResponseData, GeneralResponseEntity> {
    override fun invoke(data: GeneralResponseData): GeneralResponseEntity {
        // The mapper owns all field rules.
        return generalResponseDataEntityMapper.mapToEntity(data)
    }
}
