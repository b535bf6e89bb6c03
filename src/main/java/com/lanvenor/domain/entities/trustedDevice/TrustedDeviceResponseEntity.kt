/*
 * Immutable record of one device: its id, name, type, last login date and two trust flags.
 */
package com.lanvenor.domain.entities.trustedDevice

data class TrustedDeviceResponseEntity(
    val id: String,
    val deviceName: String,
    val deviceType: String,
    val lastLoginDate: String,
    val isTrusted: Boolean,
    val isCurrentDevice: Boolean
)
