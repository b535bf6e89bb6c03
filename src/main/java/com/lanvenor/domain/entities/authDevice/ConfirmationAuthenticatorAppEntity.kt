package com.lanvenor.domain.entities.authDevice

/**
 * Response entity for confirming authenticator app setup
 *
 * @param dummyText Dummy text from the response
 */
data class ConfirmationAuthenticatorAppEntity(
    val dummyText: String = ""
)
