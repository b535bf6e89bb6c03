/*
 * A reply that maps the JSON key isTrustedClient onto a non-null Boolean.
 */
package com.lanvenor.data.entities.mfa

import com.google.gson.annotations.SerializedName

data class IsTrustedDeviceResponse(
    @SerializedName("isTrustedClient")
    val isTrustedClient: Boolean
)
