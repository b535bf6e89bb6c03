/*
 * Gson model of a status badge's verified, subscriber, clickable and type flags.
 */
package com.lanvenor.data.entities.statusBadge

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and has no default, so a missing or null key leaves it null.
 */
data class StatusBadgeResponseData(
    @SerializedName(value = "IsVerified")
    var isVerified: Boolean?,

    @SerializedName(value = "IsSubscriber")
    var isSubscriber: Boolean?,

    @SerializedName(value = "IsClickable")
    var isClickable: Boolean?,

    @SerializedName("Type")
    var type: Int?
)
