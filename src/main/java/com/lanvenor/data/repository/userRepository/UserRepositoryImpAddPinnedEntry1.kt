package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps an add-pinned-entry reply to GeneralResponseEntity through the repository's shared
 * generalResponseMapper.
 */
internal class UserRepositoryImpAddPinnedEntry1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(value: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
