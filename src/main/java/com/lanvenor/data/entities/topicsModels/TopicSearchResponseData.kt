/*
 * Holds a Gson-parsed topic search response: one TopicResponseData plus two nullable strings, null
 * when absent.
 */
package com.lanvenor.data.entities.topicsModels

import com.google.gson.annotations.SerializedName

data class TopicSearchResponseData(
    @SerializedName("QueryData")
    var queryData: TopicResponseData?,
    @SerializedName("RedirectedFrom")
    var redirectedFrom: String?,
    @SerializedName("Type")
    var type: String?
)
