package com.lanvenor.domain.entities.authDevice

/**
 * @param secretKey The secret key for the authenticator app
 */
data class AuthenticatorAppSecretEntity(
    val secretKey: String = ""
)
