package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep
import app.core.NamedAlias

/**
 * The alias "IpAdress" must match the server key exactly. Correcting its spelling would stop
 * ipAddress matching.
 */
@Keep
data class TrustedDeviceInfoResponseData(
    @field:NamedAlias("Id")
    val id: Int = 0,
    @field:NamedAlias("ClientInfo")
    val clientInfo: String = "",
    @field:NamedAlias("Platform")
    val platform: String = "",
    @field:NamedAlias("IpAdress")
    val ipAddress: String = "",
    @field:NamedAlias("LastSeenDate")
    val lastSeenDate: String = "",
    @field:NamedAlias("DeviceType")
    val deviceType: String = ""
)
