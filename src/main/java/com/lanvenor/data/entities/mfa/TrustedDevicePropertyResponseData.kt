package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep
import app.core.NamedAlias

/**
 * The wire key "TrustedDeviceLists" maps to data. Flags default to false and the list to empty.
 */
@Keep
data class TrustedDevicePropertyResponseData(
    @field:NamedAlias("IsAuthenticatorAppConfirmationEnabled")
    val isAuthenticatorAppConfirmationEnabled: Boolean = false,
    @field:NamedAlias("IsEmailConfirmationEnabled")
    val isEmailConfirmationEnabled: Boolean = false,
    @field:NamedAlias("TrustedDeviceLists")
    val data: List<TrustedDeviceInfoResponseData> = emptyList()
)
