/*
 * Holds one message with its text, username, outgoing flag and date in two forms.
 */
package com.lanvenor.domain.entities.directMessage

import java.util.Date

data class MessageBodyResponseEntity(
    var content: String,
    var date: Date,
    var dateString: String,
    var id: Long,
    var isOutgoing: Boolean,
    var username: String
)
