package com.lanvenor.data.entities.user

import app.core.NamedAlias

/**
 * Id defaults to 0 and nick to empty, though both still accept null.
 */
data class UserIdentifierResponseData(
    @NamedAlias("Id")
    var id: Int? = 0,

    @NamedAlias("Nick")
    var nick: String? = ""
)
