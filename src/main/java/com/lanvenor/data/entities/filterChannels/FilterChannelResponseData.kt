/*
 * One element of the "Filters" array: channel id, channel name and enabled flag, each nullable
 * with no default.
 */
package com.lanvenor.data.entities.filterChannels

import com.google.gson.annotations.SerializedName

data class FilterChannelResponseData(
    @SerializedName("ChannelId")
    var channelId: Int?,
    @SerializedName("ChannelName")
    var channelName: String?,
    @SerializedName("Enabled")
    var enabled: Boolean?,
)
