package com.lanvenor.eksisozluk.entities.endPoints

import app.core.m00

/**
 * Every field has a default, so the no-argument instance is inactive.
 */
data class RemoteConfigApiUrlResponse(
    @m00("isActive")
    var isActive: Boolean = false,
    @m00("domain")
    var domain: String = "",
)
