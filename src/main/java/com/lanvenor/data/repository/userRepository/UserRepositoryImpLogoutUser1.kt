package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps the logout reply to GeneralResponse using the repository's shared generalResponseMapper.
 */
internal class UserRepositoryImpLogoutUser1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(p1: GeneralResponseData): GeneralResponse {
       return repository.generalResponseMapper.mapToEntity(p1)
    }
}
