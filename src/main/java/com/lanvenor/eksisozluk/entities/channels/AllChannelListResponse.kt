/*
 * Wraps a list of channel records, which is empty when none is supplied.
 */
package com.lanvenor.eksisozluk.entities.channels

data class AllChannelListResponse(
    var allChannels: List<ChannelResponse> = listOf()
)
