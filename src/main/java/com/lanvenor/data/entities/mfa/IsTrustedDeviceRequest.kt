/*
 * A request carrying the client's unique id, which has no default and must be supplied.
 */
package com.lanvenor.data.entities.mfa

import com.google.gson.annotations.SerializedName

data class IsTrustedDeviceRequest(
    @SerializedName("ClientUniqueId")
    val ClientUniqueId: String
)
