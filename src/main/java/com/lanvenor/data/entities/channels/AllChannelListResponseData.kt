package com.lanvenor.data.entities.channels

import `__`.m00

/**
 * allChannels is nullable despite its empty-list default, so callers must still handle null.
 */
data class AllChannelListResponseData (
    @field:m00("AllChannels")
    var allChannels: List<ChannelResponseData>? = emptyList()
)
