/*
 * Gson maps a user identifier: a numeric Id plus the Nick string.
 */
package com.lanvenor.data.entities.user

import com.google.gson.annotations.SerializedName

data class UserIdentifierResponseData(
    @SerializedName("Id")
    var id: Int? = 0,

    @SerializedName("Nick")
    var nick: String? = ""
)
