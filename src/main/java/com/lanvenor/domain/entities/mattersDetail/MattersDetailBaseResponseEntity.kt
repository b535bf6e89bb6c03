/*
 * Pairs a matter's detail info with its topic.
 */
package com.lanvenor.domain.entities.mattersDetail

import com.lanvenor.domain.entities.topics.TopicResponseEntity

/**
 * Both properties default to default-constructed instances, so neither starts out null.
 */
data class MattersDetailBaseResponseEntity(
    var matterInfo: MattersDetailInfoResponseEntity = MattersDetailInfoResponseEntity(),
    var topicId: TopicResponseEntity = TopicResponseEntity()
)
