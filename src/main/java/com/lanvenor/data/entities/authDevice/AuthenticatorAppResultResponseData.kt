/*
 * Holds an authenticator-app result that Gson reads from the Status and Message keys, defaulting
 * to -1 and empty.
 */
package com.lanvenor.data.entities.authDevice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthenticatorAppResultResponseData(
    @SerializedName("Status") val status: Int =-1,
    @SerializedName("Message") val message: String = ""
)
