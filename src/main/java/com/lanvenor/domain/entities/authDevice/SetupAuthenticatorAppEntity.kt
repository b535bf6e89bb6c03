package com.lanvenor.domain.entities.authDevice

/**
 * Response entity for setting up authenticator app
 *
 * @param success Whether the setup was successful
 */
data class SetupAuthenticatorAppEntity(
    val success: Boolean = false
)
