package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * madeVisibleById and the nested madeVisibleBy are separate properties, and nothing here keeps
 * them consistent. Every property is read-only and defaults to null.
 */
data class TopicCreatorInfoResponseData(
    @field:NamedAlias("MadeVisibleById") val madeVisibleById: Int? = null,
    @field:NamedAlias("MadeVisibleBy") val madeVisibleBy: MadeVisibleByResponseData? = null,
    @field:NamedAlias("IsFollowing") val isFollowing: Boolean? = null,
    @field:NamedAlias("IsBlocked") val isBlocked: Boolean? = null,
    @field:NamedAlias("IsBlockedByAuthor") val isBlockedByAuthor: Boolean? = null,
    @field:NamedAlias("IsIndexTitlesBlocked") val isIndexTitlesBlocked: Boolean? = null,
    @field:NamedAlias("Result") val result: Int? = null,
    @field:NamedAlias("ResponseMessage") val responseMessage: String? = null
)
