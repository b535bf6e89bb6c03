/*
 * Holds a single dummyText string field, also empty by default.
 */
package com.lanvenor.data.entities.authDevice

data class ConfirmationAuthenticatorAppResponse(
    val dummyText: String = ""
)
