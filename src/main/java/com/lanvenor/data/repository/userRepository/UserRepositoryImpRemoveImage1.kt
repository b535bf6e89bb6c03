package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps an image-removal reply to GeneralResponse through the repository's generalResponseMapper.
 */
internal class UserRepositoryImpRemoveImage1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
