/*
 * Three boolean flags and an integer type, defaulting to false and zero.
 */
package com.lanvenor.domain.entities.statusBadge

data class StatusBadgeResponseEntity(
    var isVerified: Boolean = false,
    var isSubscriber: Boolean = false,
    var isClickable: Boolean = false,
    var type: Int = 0
)
