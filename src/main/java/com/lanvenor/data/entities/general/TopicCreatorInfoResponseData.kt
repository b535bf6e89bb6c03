/*
 * Decodes a JSON object through Gson in which "MadeVisibleBy" is itself an object, parsed into
 * MadeVisibleByResponseData and kept beside its numeric id in "MadeVisibleById".
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val that defaults to null, so an absent key, including the nested object,
 * reads as null.
 */
data class TopicCreatorInfoResponseData(
    @field:SerializedName("MadeVisibleById") val madeVisibleById: Int? = null,
    @field:SerializedName("MadeVisibleBy") val madeVisibleBy: MadeVisibleByResponseData? = null,
    @field:SerializedName("IsFollowing") val isFollowing: Boolean? = null,
    @field:SerializedName("IsBlocked") val isBlocked: Boolean? = null,
    @field:SerializedName("IsBlockedByAuthor") val isBlockedByAuthor: Boolean? = null,
    @field:SerializedName("IsIndexTitlesBlocked") val isIndexTitlesBlocked: Boolean? = null,
    @field:SerializedName("Result") val result: Int? = null,
    @field:SerializedName("ResponseMessage") val responseMessage: String? = null
)
