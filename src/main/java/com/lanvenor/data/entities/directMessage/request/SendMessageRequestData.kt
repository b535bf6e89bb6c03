/*
 * Carries a direct message's text, recipient and thread id, with threadId defaulting to 0 when
 * omitted.
 */
package com.lanvenor.data.entities.directMessage.request

data class SendMessageRequestData(
    var message: String,
    var to: String,
    var threadId: Int = 0
)
