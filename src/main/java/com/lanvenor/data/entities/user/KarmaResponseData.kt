package com.lanvenor.data.entities.user

import app.core.NamedAlias

/**
 * Name defaults to empty and value to 0, yet either may be null.
 */
data class KarmaResponseData(

    @NamedAlias("Name")
    var name: String? = "",

    @NamedAlias("Value")
    var value: Int? = 0
)
