/*
 * Holds the nullable "Url" string that Gson reads from a JSON response.
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

data class UserProfileImageUploadResponseData(
    @field:SerializedName("Url") var url: String?
)
