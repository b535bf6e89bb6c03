/*
 * Gson maps the JSON keys of one trusted device entry onto non-null properties.
 */
package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrustedDeviceInfoResponseData(
    @field:SerializedName("Id")
    val id: Int = 0,
    @field:SerializedName("ClientInfo")
    val clientInfo: String = "",
    @field:SerializedName("Platform")
    val platform: String = "",
    @field:SerializedName("IpAdress")
    val ipAddress: String = "",
    @field:SerializedName("LastSeenDate")
    val lastSeenDate: String = "",
    @field:SerializedName("DeviceType")
    val deviceType: String = ""
)
