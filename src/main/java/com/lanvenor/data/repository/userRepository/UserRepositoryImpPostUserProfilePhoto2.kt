/*
 * Maps the profile-photo upload reply, UserProfileImageUploadResponseData, to
 * UserProfileImageUploadResponseEntity with a constructor-injected ProfileImageUploadEntityMapper;
 * the declared result is nullable, so callers must handle a missing entity.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.UserProfileImageUploadResponseEntity
import com.lanvenor.data.entities.general.ProfileImageUploadEntityMapper
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData

internal class UserRepositoryImpPostUserProfilePhoto2(private val mapper:ProfileImageUploadEntityMapper): (UserProfileImageUploadResponseData) ->UserProfileImageUploadResponseEntity?{
    override fun invoke(value: UserProfileImageUploadResponseData): UserProfileImageUploadResponseEntity? {
        return mapper.mapToEntity(value)
    }
}
