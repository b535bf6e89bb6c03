/*
 * Holds one Gson-parsed page of topics together with its paging counters, each zero when absent.
 */
package com.lanvenor.data.entities.topicsModels

import com.google.gson.annotations.SerializedName

data class TopicsModelResponseData(
    @SerializedName("PageCount")
    var pageCount: Int = 0,
    @SerializedName("PageIndex")
    var pageIndex: Int = 0,
    @SerializedName("PageSize")
    var pageSize: Int = 0,
    @SerializedName(value = "Topics", alternate = ["DebeItems"])
    var topicResponseData: List<TopicResponseData> = emptyList()
)
