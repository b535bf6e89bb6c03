/*
 * Carries a list of message bodies and paging counters, each defaulting to empty or zero.
 */
package com.lanvenor.eksisozluk.entities.directMessage

data class MessagesResponse(
    var messages: List<MessageBodyResponse> = emptyList(),
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var rowCount: Int = 0,
)
