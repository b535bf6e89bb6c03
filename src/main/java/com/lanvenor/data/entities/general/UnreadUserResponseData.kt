/*
 * Pairs an "AuthorId" number with a "Nick" string, both read from JSON by Gson.
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

data class UnreadUserResponseData(
    @field:SerializedName("AuthorId") var authorId: Int?,
    @field:SerializedName("Nick") var nick: String?
)
