package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps an unblock reply to GeneralResponse, with the same mapper as UserRepositoryImpBlockUser1.
 */
internal class UserRepositoryImpUnBlockUser1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponse{
    override fun invoke(value: GeneralResponseData): GeneralResponse {
        return  repository.generalResponseMapper.mapToEntity(value)
    }
}
