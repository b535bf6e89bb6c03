package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps a block-user reply to GeneralResponse using the repository's generalResponseMapper
 * instance.
 */
internal class UserRepositoryImpBlockUser1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
