package com.lanvenor.data.entities.clientInfo

import app.core.NamedAlias

/**
 * Both bounds stay raw strings, possibly null; nothing here parses or orders them.
 */
data class DebeSettingsResponseData(
    @NamedAlias("MaxDate")
    var maxDate: String? = null,

    @NamedAlias("MinDate")
    var minDate: String? = null,
)
