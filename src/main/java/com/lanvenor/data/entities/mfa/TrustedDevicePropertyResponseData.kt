/*
 * Holds two confirmation-method flags and a list of TrustedDeviceInfoResponseData entries, which
 * Gson reads from JSON.
 */
package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The TrustedDeviceLists key maps to data, and if that key is absent the list stays empty.
 */
@Keep
data class TrustedDevicePropertyResponseData(
    @field:SerializedName("IsAuthenticatorAppConfirmationEnabled")
    val isAuthenticatorAppConfirmationEnabled: Boolean = false,
    @field:SerializedName("IsEmailConfirmationEnabled")
    val isEmailConfirmationEnabled: Boolean = false,
    @field:SerializedName("TrustedDeviceLists")
    val data: List<TrustedDeviceInfoResponseData> = emptyList()
)
