/*
 * Wraps a single non-null url string that defaults to empty.
 */
package com.lanvenor.domain.entities.general

data class UserProfileImageUploadResponseEntity(
    var url: String = ""
)
