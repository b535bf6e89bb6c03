/*
 * Bundles the confirmation code, hash, secret key and ticket strings, each empty by default.
 */
package com.lanvenor.data.entities.authDevice

data class SetupAuthenticatorAppRequest(
    val ConfirmationCode: String = "",
    val ConfirmationHash: String = "",
    val SecretKey: String = "",
    val Ticket: String = ""
)
