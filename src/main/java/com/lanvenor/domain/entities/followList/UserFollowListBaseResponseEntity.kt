/*
 * Carries one page of authors together with its page count, index and size.
 */
package com.lanvenor.domain.entities.followList

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity

/**
 * Every field is nullable yet defaults to zero or an empty list, so readers must still handle
 * null.
 */
data class UserFollowListBaseResponseEntity(
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0,
    var authorResponseData: List<AuthorResponseEntity>? = emptyList()
)
