package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * isDeveloper has no default, so construction must pass it, even as null.
 */
data class DeveloperResponseData(
    @field:NamedAlias("IsDeveloper") var isDeveloper: Boolean?
)
