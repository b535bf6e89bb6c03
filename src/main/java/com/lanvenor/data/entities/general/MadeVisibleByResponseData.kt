package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * value defaults to null, so a no-argument constructor is generated.
 */
data class MadeVisibleByResponseData(
    @field:NamedAlias("Value") val value: String? = null
)
