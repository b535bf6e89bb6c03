/*
 * One matter entry read by Gson: an id, two title fields, detail text, and a matched count beside
 * a full count, all nullable.
 */
package com.lanvenor.data.entities.matters

import com.google.gson.annotations.SerializedName

data class MatterResponseData(
    @SerializedName("Detail")
    var detail: String?,
    @SerializedName("FullCount")
    var fullCount: Int?,
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("MatchedCount")
    var matchedCount: Int?,
    @SerializedName("MatterTitle")
    var matterTitle: String?,
    @SerializedName("Title")
    var title: String?
)
