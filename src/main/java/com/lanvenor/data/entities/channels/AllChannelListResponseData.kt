/*
 * Wraps the channel list that Gson fills from the AllChannels JSON key.
 */
package com.lanvenor.data.entities.channels

import com.google.gson.annotations.SerializedName

data class AllChannelListResponseData (
    @field:SerializedName("AllChannels")
    var allChannels: List<ChannelResponseData>? = emptyList()
)
