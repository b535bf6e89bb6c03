package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper

class GeneralInfoRepositoryImpSendFollowInfoGrant1(
    private val generalResponseDataEntityMapper: GeneralResponseDataEntityMapper,
) : Function1<GeneralResponseData, GeneralResponseDataEntity> {
    override fun invoke(data: GeneralResponseData): GeneralResponseDataEntity {
        return generalResponseDataEntityMapper.mapToEntity(data)
    }
}
