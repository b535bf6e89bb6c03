package com.lanvenor.domain.entities.mfa

/**
 * Is trusted device response entity.
 *
 * @param isTrustedClient Whether the client is trusted.
 */
data class IsTrustedDeviceResponseEntity(
    val isTrustedClient : Boolean,
)
