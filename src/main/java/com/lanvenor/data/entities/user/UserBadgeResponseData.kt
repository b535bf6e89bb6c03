/*
 * Badge name and description; lacking defaults, missing JSON keys leave null.
 */
package com.lanvenor.data.entities.user

import com.google.gson.annotations.SerializedName

data class UserBadgeResponseData(
    @SerializedName("Description")
    var description: String?,

    @SerializedName("Name")
    var name: String?
)
