package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * Neither field has a default, so callers must pass both, either possibly null.
 */
data class GeneralResponseData(
    @field:NamedAlias("Success") var success: Boolean?,
    @field:NamedAlias("Message") var message: String?
)
