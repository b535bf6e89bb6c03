/*
 * Holds one page of detailed matters for a topic, read by Gson from the capitalised JSON keys;
 * every field is nullable, so a missing key leaves null.
 */
package com.lanvenor.data.entities.matterAllList

import com.lanvenor.data.entities.mattersDetail.MattersDetailInfoResponseData
import com.google.gson.annotations.SerializedName

data class MatterAllListResponseData(
    @SerializedName("Matters")
    var matters: List<MattersDetailInfoResponseData>?,
    @SerializedName("PageCount")
    var pageCount: Int?,
    @SerializedName("PageIndex")
    var pageIndex: Int?,
    @SerializedName("PageSize")
    var pageSize: Int?,
    @SerializedName("TopicId")
    var topicId: Int?,
    @SerializedName("TopicTitle")
    var topicTitle: String?
)
