package com.lanvenor.data.entities.directMessage

import app.core.NamedAlias

/**
 * The "SentId" key fills sendMessageId; every field may come back null.
 */
data class SendingMessageResponseData(
    @field:NamedAlias("Id")
    var id: Long?,
    @field:NamedAlias("SentId")
    var sendMessageId: Long?,
    @field:NamedAlias("Message")
    var message: String?
)
