/*
 * Wraps one video's display details, nested under DisplayInfo, together with the InTopicVideo
 * flag.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName

data class VideoResponseData(
    @field:SerializedName("DisplayInfo")
    var displayInfo: VideoDisplayInfoResponseData?,
    @field:SerializedName("InTopicVideo")
    var inTopicVideo: Boolean? = false,
)
