package com.lanvenor.data.entities.followList

import app.core.m00
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData

/**
 * The first items key begins with a dotted capital İ, unlike its alternate Items.
 */
data class UserFollowListBaseResponseData(
    @m00("PageCount") var pageCount: Int? = 0,
    @m00("PageIndex") var pageIndex: Int? = 0,
    @m00("PageSize") var pageSize: Int? = 0,
    @m00("İtems", alternate = ["Items"]) var authorResponseData: List<AuthorResponseData>? = emptyList(),
)
