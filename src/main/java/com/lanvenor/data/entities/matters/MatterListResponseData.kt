/*
 * Holds one page of matter summaries with the same paging fields as the topic list, but no topic
 * id or title.
 */
package com.lanvenor.data.entities.matters

import com.google.gson.annotations.SerializedName

data class MatterListResponseData(
    @SerializedName("Matters")
    var matters: List<MatterResponseData>?,
    @SerializedName("PageCount")
    var pageCount: Int?,
    @SerializedName("PageIndex")
    var pageIndex: Int?,
    @SerializedName("PageSize")
    var pageSize: Int?
)
