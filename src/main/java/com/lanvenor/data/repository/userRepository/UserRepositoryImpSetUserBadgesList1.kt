package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps the set-badges reply to GeneralResponse. Reading badges instead uses
 * UserBadgesDataEntityMapper.
 */
internal class UserRepositoryImpSetUserBadgesList1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
