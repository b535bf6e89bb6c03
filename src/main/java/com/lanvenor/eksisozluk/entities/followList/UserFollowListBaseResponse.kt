/*
 * Wraps a list of AuthorResponse entries with page count, index and size.
 */
package com.lanvenor.eksisozluk.entities.followList

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse

/**
 * Every field is nullable but defaults to zero or an empty list.
 */
data class UserFollowListBaseResponse(
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0,
    var authorResponseData: List<AuthorResponse>? = emptyList()
)
