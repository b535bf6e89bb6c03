/*
 * Pairs two confirmation flags with a list of trusted devices; every property defaults to false or
 * empty.
 */
package com.lanvenor.domain.entities.mfa

data class ThrustDeviceInfoPropertyEntity(
    val isAuthenticatorAppConfirmationEnabled: Boolean = false,
    val isEmailConfirmationEnabled: Boolean = false,
    val data: List<TrustedDeviceInfoEntity> = emptyList()
)
