package com.lanvenor.data.entities.directMessage

import app.core.NamedAlias
import java.util.Date

/**
 * The "Date" key fills dateString, not date; username and status carry no alias.
 */
data class MessageBodyResponseData(
    @field:NamedAlias("Content")
    var content: String?,
    @field:NamedAlias("Date2222")
    var date: Date?,
    @field:NamedAlias("Date")
    var dateString: String?,
    @field:NamedAlias("Id")
    var id: Long?,
    @field:NamedAlias("IsOutgoing")
    var isOutgoing: Boolean?,
    var username: String,
    var status: Int = 1
)
