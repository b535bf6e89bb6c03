/*
 * Carries message text, recipient and a thread id, default zero.
 */
package com.lanvenor.domain.entities.directMessage.request

data class SendMessageRequestEntity(
    var Message: String,
    var To: String,
    var ThreadId: Int = 0
)
