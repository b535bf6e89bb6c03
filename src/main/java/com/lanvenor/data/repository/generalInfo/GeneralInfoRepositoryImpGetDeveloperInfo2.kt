package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.DeveloperEntityMapper
import com.lanvenor.data.entities.general.DeveloperResponseData

class GeneralInfoRepositoryImpGetDeveloperInfo2(
    private val developerEntityMapper: DeveloperEntityMapper,
) : Function1<DeveloperResponseData, DeveloperEntity> {

    override operator fun invoke(data: DeveloperResponseData): DeveloperEntity {
        return developerEntityMapper.mapToEntity(data)
    }
}
