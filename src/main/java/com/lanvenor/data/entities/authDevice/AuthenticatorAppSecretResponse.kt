package com.lanvenor.data.entities.authDevice

import app.core.m00

/**
 * secretKey is an empty string when no value is given.
 */
data class AuthenticatorAppSecretResponse(
    @m00("SecretKey") val secretKey: String = ""
)
