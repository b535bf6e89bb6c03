/*
 * Gson model for one page of a follow list: page count, index and size, plus the authors on that
 * page.
 */
package com.lanvenor.data.entities.followList

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData

/**
 * The author list is read from the key "İtems", which starts with a dotted capital I, or else from
 * plain "Items".
 */
data class UserFollowListBaseResponseData(
    @SerializedName("PageCount") var pageCount: Int? = 0,
    @SerializedName("PageIndex") var pageIndex: Int? = 0,
    @SerializedName("PageSize") var pageSize: Int? = 0,
    @SerializedName("İtems", alternate = ["Items"]) var authorResponseData: List<AuthorResponseData>? = emptyList(),
)
