package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps the logout reply to GeneralResponseEntity using the repository's shared generalResponseMapper.
 */
internal class UserRepositoryImpLogoutUser1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(p1: GeneralResponseData): GeneralResponseEntity {
       return repository.generalResponseMapper.mapToEntity(p1)
    }
}
