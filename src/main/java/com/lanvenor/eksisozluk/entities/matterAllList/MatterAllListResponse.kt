/*
 * Mutable holder for one page of matters, with its paging fields and topic; every field defaults
 * to an empty or zero value.
 */
package com.lanvenor.eksisozluk.entities.matterAllList

import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailInfoResponse

data class MatterAllListResponse(
    var matters: List<MattersDetailInfoResponse> = arrayListOf(),
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var topicId: Int = 0,
    var topicTitle: String = ""
)
