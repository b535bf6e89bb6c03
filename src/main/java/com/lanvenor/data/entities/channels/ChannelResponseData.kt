/*
 * Describes one channel as Gson maps it from capitalized JSON keys such as Id and DisplayName.
 */
package com.lanvenor.data.entities.channels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to blank, zero or false, so a missing key keeps that
 * default.
 */
data class ChannelResponseData(
    @field:SerializedName("Description")
    var description: String? = "",

    @field:SerializedName("DisplayName")
    var displayName: String? = "",

    @field:SerializedName("Id")
    var id: Int? = 0,

    @field:SerializedName("IsPublic")
    var isPublic: Boolean? = false,

    @field:SerializedName("Name")
    var name: String? = "",

    @field:SerializedName("Priority")
    var priority: Int? = 0

)
