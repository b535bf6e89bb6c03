package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.SeylerSeedingDataEntityMapper
import com.lanvenor.data.entities.general.SeylerSeedingResponseData

object GeneralInfoRepositoryImpGetSeylerSeeding2 :
    Function1<SeylerSeedingResponseData, SeylerSeedingDataEntity> {
    override fun invoke(data: SeylerSeedingResponseData): SeylerSeedingDataEntity {
        return SeylerSeedingDataEntityMapper().mapToEntity(data)
    }

}
