/*
 * Holds one page of matter records with its paging counters; no property has a default.
 */
package com.lanvenor.domain.entities.matters

data class MattersListResponseEntity(
    var matters: List<MatterResponseEntity>,
    var pageCount: Int,
    var pageIndex: Int,
    var pageSize: Int
)
