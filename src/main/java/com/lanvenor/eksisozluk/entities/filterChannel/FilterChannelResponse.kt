/*
 * Holds a channel's numeric id, name and enabled flag, each with a default.
 */
package com.lanvenor.eksisozluk.entities.filterChannel

data class FilterChannelResponse(
    var channelId: Int = 0,
    var channelName: String = "",
    var enabled: Boolean = false
)
