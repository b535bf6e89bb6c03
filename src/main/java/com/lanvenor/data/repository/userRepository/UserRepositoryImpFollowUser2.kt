package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Uses the same mapping as UserRepositoryImpFollowUser1, via the repository's
 * generalResponseMapper.
 */
internal class UserRepositoryImpFollowUser2(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
