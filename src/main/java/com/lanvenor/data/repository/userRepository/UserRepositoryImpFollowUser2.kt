/*
 * Turns a follow reply into GeneralResponseEntity by calling the repository's
 * generalResponseMapper on each invoke, exactly as UserRepositoryImpFollowUser1 does.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

internal class UserRepositoryImpFollowUser2(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(value: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
