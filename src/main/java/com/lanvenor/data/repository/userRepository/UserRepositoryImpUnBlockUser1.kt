package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps an unblock reply to GeneralResponseEntity, with the same mapper as UserRepositoryImpBlockUser1.
 */
internal class UserRepositoryImpUnBlockUser1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(value: GeneralResponseData): GeneralResponseEntity {
        return  repository.generalResponseMapper.mapToEntity(value)
    }
}
