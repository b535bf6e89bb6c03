/*
 * Pairs matter info with a TopicResponse held in topicId; both default to fresh instances.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail

import com.lanvenor.eksisozluk.entities.topics.TopicResponse

data class MattersDetailBaseResponse(
    var matterInfo: MattersDetailInfoResponse = MattersDetailInfoResponse(),
    var topicId: TopicResponse = TopicResponse()
)
