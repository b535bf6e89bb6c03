/*
 * Maps UserProperityResponseData to UserProperityResponseEntity with the repository's
 * userProperityMapper, whose method here is mapDataToEntity rather than the mapToEntity the other
 * mappers use.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.user.UserProperityResponseEntity
import com.lanvenor.data.entities.user.UserProperityResponseData

internal class UserRepositoryImpGetUserProperity2(private val repository: UserRepositoryImp): (UserProperityResponseData) -> UserProperityResponseEntity{
    override fun invoke(value: UserProperityResponseData): UserProperityResponseEntity {
        return repository.userProperityMapper.mapDataToEntity(value)
    }
}
