/*
 * Pairs the matter info with the object under key TopicId, a TopicResponseData rather than a
 * number, both nullable.
 */
package com.lanvenor.data.entities.mattersDetail

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.topicsModels.TopicResponseData

data class MattersDetailBaseResponseData(
    @field:SerializedName("MatterInfo")
    var matterInfo: MattersDetailInfoResponseData?,
    @field:SerializedName("TopicId")
    var topicId: TopicResponseData?
)
