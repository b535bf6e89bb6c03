package com.lanvenor.data.entities.mfa

import app.core.NamedAlias

/**
 * ClientUniqueId has no default, so every instance must supply one.
 */
data class IsTrustedDeviceRequest(
    @NamedAlias("ClientUniqueId")
    val ClientUniqueId: String
)
