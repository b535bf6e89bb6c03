package com.lanvenor.data.entities.statusBadge

import `__`.m00

/**
 * No defaults here; callers must pass all four, each possibly null.
 */
data class StatusBadgeResponseData(
    @m00(value = "IsVerified")
    var isVerified: Boolean?,

    @m00(value = "IsSubscriber")
    var isSubscriber: Boolean?,

    @m00(value = "IsClickable")
    var isClickable: Boolean?,

    @m00("Type")
    var type: Int?
)
