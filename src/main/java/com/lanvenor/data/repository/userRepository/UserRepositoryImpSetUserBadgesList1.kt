package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps the set-badges reply to GeneralResponseEntity. Reading badges instead uses
 * UserBadgesDataEntityMapper.
 */
internal class UserRepositoryImpSetUserBadgesList1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(value: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
