/*
 * Carries a SecretKey string read by Gson, empty by default.
 */
package com.lanvenor.data.entities.authDevice

import com.google.gson.annotations.SerializedName

data class AuthenticatorAppSecretResponse(
    @SerializedName("SecretKey") val secretKey: String = ""
)
