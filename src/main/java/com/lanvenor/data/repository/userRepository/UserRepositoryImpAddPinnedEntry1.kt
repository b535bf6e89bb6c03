package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps an add-pinned-entry reply to GeneralResponse through the repository's shared
 * generalResponseMapper.
 */
internal class UserRepositoryImpAddPinnedEntry1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
