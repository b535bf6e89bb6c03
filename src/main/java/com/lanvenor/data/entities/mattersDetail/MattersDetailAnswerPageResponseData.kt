/*
 * Holds one page of answers decoded by Gson, pairing the answer list with paging counters such as
 * index, size and row counts.
 */
package com.lanvenor.data.entities.mattersDetail

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable without a default, so an absent JSON key leaves null.
 */
data class MattersDetailAnswerPageResponseData(
    @field:SerializedName("Count")
    var count: Int?,
    @field:SerializedName("Index")
    var index: Int?,
    @field:SerializedName("IsFirst")
    var isFirst: Boolean?,
    @field:SerializedName("IsLast")
    var isLast: Boolean?,
    @field:SerializedName("Items")
    var mattersDetailAnswers: List<MattersDetailAnswerResponseData>?,
    @field:SerializedName("RowCount")
    var rowCount: Int?,
    @field:SerializedName("RowCountAfter")
    var rowCountAfter: Int?,
    @field:SerializedName("RowCountBefore")
    var rowCountBefore: Int?,
    @field:SerializedName("Size")
    var size: Int?
)
