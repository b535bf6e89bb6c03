package com.lanvenor.data.entities.mfa

import app.core.NamedAlias

/**
 * isTrustedClient has no default, so construction always needs an explicit value.
 */
data class IsTrustedDeviceResponse(
    @NamedAlias("isTrustedClient")
    val isTrustedClient: Boolean
)
