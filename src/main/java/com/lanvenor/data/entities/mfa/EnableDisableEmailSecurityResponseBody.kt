/*
 * A body with a ticket and confirmation hash; @Keep stops R8 renaming these JSON-keyed fields.
 */
package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep

@Keep
data class EnableDisableEmailSecurityResponseBody(
    val Ticket: String = "",
    val ConfirmationHash: String = ""
)
