/*
 * An email confirmation request; ConfirmationType is "l" unless the caller passes another value.
 */
package com.lanvenor.data.entities.mfa

data class ConfirmEmailRequest(
    val ConfirmationToken: String = "",
    val ConfirmationHash: String = "",
    val ConfirmationCode: String = "",
    val ConfirmationType: String = "l"
)
