package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps a biography removal reply to GeneralResponseEntity through the repository's shared
 * generalResponseMapper.
 */
internal class UserRepositoryImpRemoveUserBiography1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(p1: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(p1)
    }
}
