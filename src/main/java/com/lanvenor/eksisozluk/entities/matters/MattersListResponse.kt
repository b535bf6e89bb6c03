/*
 * Carries one page of matters plus paging counters; no field has a default.
 */
package com.lanvenor.eksisozluk.entities.matters

data class MattersListResponse(
    var matters: List<MatterResponse>,
    var pageCount: Int,
    var pageIndex: Int,
    var pageSize: Int
)
