package com.lanvenor.data.entities.user

import app.core.NamedAlias

/**
 * Neither field has a default, so both must be passed when constructing.
 */
data class UserBadgeResponseData(
    @NamedAlias("Description")
    var description: String?,

    @NamedAlias("Name")
    var name: String?
)
