/*
 * Holds two ids and a message text, none with a default.
 */
package com.lanvenor.eksisozluk.entities.directMessage

data class SendingMessageResponse(
    var id: Long,
    var sendMessageId: Long,
    var message: String
)
