package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps a block-user-title reply to GeneralResponse through the repository's generalResponseMapper.
 */
internal class UserRepositoryImpBlockUserTitle1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
