/*
 * A request body whose only field, ConfirmationType, defaults to "l".
 */
package com.lanvenor.data.entities.mfa

data class RequestConfirmationEmailRequest(
    val ConfirmationType: String = "l"
)
