/*
 * A confirmation code request whose capitalized property names serve directly as its JSON keys.
 */
package com.lanvenor.data.entities.mfa

data class AuthConfirmationCodeRequest(
    val ConfirmationCode: String = "",
    val ConfirmationHash: String = "",
    val Ticket: String = ""
)
