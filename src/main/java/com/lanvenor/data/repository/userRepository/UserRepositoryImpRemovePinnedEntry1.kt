package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps a remove-pinned-entry reply to GeneralResponse, mirroring UserRepositoryImpAddPinnedEntry1
 * exactly.
 */
internal class UserRepositoryImpRemovePinnedEntry1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
