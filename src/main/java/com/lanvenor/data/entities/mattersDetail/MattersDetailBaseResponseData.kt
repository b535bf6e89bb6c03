package com.lanvenor.data.entities.mattersDetail

import __.JsonName
import com.lanvenor.data.entities.topicsModels.TopicResponseData

/**
 * topicId holds a whole TopicResponseData, not a number. Both fields may be null.
 */
data class MattersDetailBaseResponseData(
    @field:JsonName("MatterInfo")
    var matterInfo: MattersDetailInfoResponseData?,
    @field:JsonName("TopicId")
    var topicId: TopicResponseData?
)
