/*
 * Maps UserImagesResponseData to UserImagesResponseEntity with a constructor-injected
 * UserImagesResponseEntityMapper; the result is declared nullable, so callers must handle a null
 * entity.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.images.UserImagesResponseEntity
import com.lanvenor.data.entities.images.UserImagesResponseData
import com.lanvenor.data.entities.images.UserImagesResponseEntityMapper

internal class UserRepositoryImpGetUserImages2(private val mapper: UserImagesResponseEntityMapper): (UserImagesResponseData) -> UserImagesResponseEntity?{
    override fun invoke(value: UserImagesResponseData): UserImagesResponseEntity? {
        return mapper.mapToEntity(value)
    }
}
