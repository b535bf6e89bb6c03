/*
 * Gson maps the Success flag onto success, which defaults to false.
 */
package com.lanvenor.data.entities.authDevice

import com.google.gson.annotations.SerializedName

data class SetupAuthenticatorAppResponse(
    @SerializedName("Success") val success: Boolean = false
)
