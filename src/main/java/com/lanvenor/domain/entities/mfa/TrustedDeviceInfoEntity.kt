/*
 * Holds one trusted device as immutable values that default to zero and empty strings.
 */
package com.lanvenor.domain.entities.mfa

data class TrustedDeviceInfoEntity(
    val id: Int = 0,
    val clientInfo: String = "",
    val platform: String = "",
    val ipAddress: String = "",
    val lastSeenDate: String = "",
    val deviceType: String = ""
)
