package com.lanvenor.domain.entities.authDevice

/**
 * Response entity for checking authenticator app configuration
 *
 * @param dummyText Dummy text from the response
 */
data class CheckAuthenticatorAppEntity(
    val dummyText: String = ""
)
