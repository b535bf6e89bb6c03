package com.lanvenor.data.entities.mattersDetail

import __.JsonName

/**
 * One page of answers from the server. Every field is nullable, so any key may be missing. The
 * "Items" key maps to mattersDetailAnswers.
 */
data class MattersDetailAnswerPageResponseData(
    @field:JsonName("Count")
    var count: Int?,
    @field:JsonName("Index")
    var index: Int?,
    @field:JsonName("IsFirst")
    var isFirst: Boolean?,
    @field:JsonName("IsLast")
    var isLast: Boolean?,
    @field:JsonName("Items")
    var mattersDetailAnswers: List<MattersDetailAnswerResponseData>?,
    @field:JsonName("RowCount")
    var rowCount: Int?,
    @field:JsonName("RowCountAfter")
    var rowCountAfter: Int?,
    @field:JsonName("RowCountBefore")
    var rowCountBefore: Int?,
    @field:JsonName("Size")
    var size: Int?
)
