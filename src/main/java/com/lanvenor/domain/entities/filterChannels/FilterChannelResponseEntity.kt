/*
 * Holds a channel's id, name and enabled flag, all required with no defaults.
 */
package com.lanvenor.domain.entities.filterChannels

data class FilterChannelResponseEntity(
    var channelId: Int,
    var channelName: String,
    var enabled: Boolean
)
