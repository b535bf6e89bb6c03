package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps a biography removal reply to GeneralResponse through the repository's shared
 * generalResponseMapper.
 */
internal class UserRepositoryImpRemoveUserBiography1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(p1: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(p1)
    }
}
