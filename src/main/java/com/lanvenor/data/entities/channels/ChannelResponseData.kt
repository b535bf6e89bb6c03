package com.lanvenor.data.entities.channels

import `__`.m00

/**
 * Every field is nullable with an empty-string, zero or false default, so each needs a null check.
 */
data class ChannelResponseData(
    @field:m00("Description")
    var description: String? = "",

    @field:m00("DisplayName")
    var displayName: String? = "",

    @field:m00("Id")
    var id: Int? = 0,

    @field:m00("IsPublic")
    var isPublic: Boolean? = false,

    @field:m00("Name")
    var name: String? = "",

    @field:m00("Priority")
    var priority: Int? = 0

)
