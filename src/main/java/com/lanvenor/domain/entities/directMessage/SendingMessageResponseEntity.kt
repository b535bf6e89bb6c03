/*
 * Holds the result of sending a message: two ids and a text.
 */
package com.lanvenor.domain.entities.directMessage

data class SendingMessageResponseEntity(
    var id: Long,
    var sendMessageId: Long,
    var message: String
)
