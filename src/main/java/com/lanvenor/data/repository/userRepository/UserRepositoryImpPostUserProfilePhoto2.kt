package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.general.ProfileImageUploadEntityMapper
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData

/**
 * Maps the upload response with the injected mapper. The result is nullable, so callers must check
 * for null before use.
 */
internal class UserRepositoryImpPostUserProfilePhoto2(private val mapper:ProfileImageUploadEntityMapper): (UserProfileImageUploadResponseData) ->ProfileImageUploadEntity?{
    override fun invoke(value: UserProfileImageUploadResponseData): ProfileImageUploadEntity? {
        return mapper.mapToEntity(value)
    }
}
