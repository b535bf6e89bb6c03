package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * Neither property has a default, so construction must pass authorId and nick explicitly.
 */
data class UnreadUserResponseData(
    @field:NamedAlias("AuthorId") var authorId: Int?,
    @field:NamedAlias("Nick") var nick: String?
)
