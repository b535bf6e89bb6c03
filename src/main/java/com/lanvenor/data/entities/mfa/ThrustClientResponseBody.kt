/*
 * Request body carrying a client id, a platform and client info.
 */
package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep

@Keep
data class ThrustClientResponseBody(
    val ClientUniqueId: String = "",
    val Platform: String = "g",
    val clientInfo: String = ""
)
