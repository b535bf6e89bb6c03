package com.lanvenor.data.entities.authDevice

import app.core.m00

/**
 * If no value is given, success defaults to false and reads as not successful.
 */
data class SetupAuthenticatorAppResponse(
    @m00("Success") val success: Boolean = false
)
