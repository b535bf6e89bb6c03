/*
 * Maps a profile-image upload response to its domain entity, and a missing URL becomes an empty
 * string.
 */
package com.lanvenor.data.entities.general;

import com.lanvenor.domain.entities.general.UserProfileImageUploadResponseEntity;

public final class ProfileImageUploadEntityMapper {
    public final UserProfileImageUploadResponseEntity mapToEntity(UserProfileImageUploadResponseData dataEntity) {
        return new UserProfileImageUploadResponseEntity(dataEntity.getUrl() != null ? dataEntity.getUrl() : "");
    }
}
