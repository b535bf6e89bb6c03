package com.lanvenor.data.entities.eksiEntries

import app.core.NamedAlias

/**
 * The false default applies only when the argument is omitted. An explicit null stays null.
 */
data class VideoResponseData(
    @field:NamedAlias("DisplayInfo")
    var displayInfo: VideoDisplayInfoResponseData?,
    @field:NamedAlias("InTopicVideo")
    var inTopicVideo: Boolean? = false,
)
