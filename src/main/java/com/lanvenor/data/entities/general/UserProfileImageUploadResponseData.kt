package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * url has no default, so callers must pass it, even as null.
 */
data class UserProfileImageUploadResponseData(
    @field:NamedAlias("Url") var url: String?
)
