package com.lanvenor.eksisozluk.entities.notificationData

import app.core.NamedAlias

/**
 * All three fields are non-null without defaults; each must be supplied.
 */
data class NormalNotificationResponseBody(
    @field:NamedAlias("subtitle")
    var subtitle : String,
    @field:NamedAlias("title")
    var title : String,
    @field:NamedAlias("body")
    var body : String
)
