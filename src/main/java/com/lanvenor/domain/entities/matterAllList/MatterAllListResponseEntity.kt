/*
 * Carries one page of matter detail entries for a topic, along with the paging counters for that
 * page.
 */
package com.lanvenor.domain.entities.matterAllList

import com.lanvenor.domain.entities.mattersDetail.MattersDetailInfoResponseEntity

/**
 * Every property has a default, so an empty instance can be built.
 */
data class MatterAllListResponseEntity(
    var matters: List<MattersDetailInfoResponseEntity> = ArrayList(),
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var topicId: Int = 0,
    var topicTitle: String = ""
)
