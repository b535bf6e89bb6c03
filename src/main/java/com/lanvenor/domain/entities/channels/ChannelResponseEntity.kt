/*
 * Mutable channel record; every property has a default, so it can be built with no arguments.
 */
package com.lanvenor.domain.entities.channels

data class ChannelResponseEntity(
    var description: String = "",
    var displayName: String = "",
    var id: Int = 0,
    var isPublic: Boolean = false,
    var name: String = "",
    var priority: Int = 0
)
