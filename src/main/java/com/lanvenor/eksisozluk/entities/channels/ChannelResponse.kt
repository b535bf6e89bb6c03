/*
 * Holds one channel's fields; every property has a default, so a no-argument constructor exists.
 */
package com.lanvenor.eksisozluk.entities.channels

data class ChannelResponse(
    var description: String = "",
    var displayName: String = "",
    var id: Int = 0,
    var isPublic: Boolean = false,
    var name: String = "",
    var priority: Int = 0

)
