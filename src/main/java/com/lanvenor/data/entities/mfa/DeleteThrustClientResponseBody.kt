/*
 * A body naming the trusted client to delete; @Keep keeps it from being stripped.
 */
package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep

@Keep
data class DeleteThrustClientResponseBody(
    val TrustedClientId: String = ""
)
