package com.lanvenor.data.entities.filterChannels

import app.core.m00

/**
 * All three fields are nullable with no defaults, so each may be null.
 */
data class FilterChannelResponseData(
    @m00("ChannelId")
    var channelId: Int?,
    @m00("ChannelName")
    var channelName: String?,
    @m00("Enabled")
    var enabled: Boolean?,
)
