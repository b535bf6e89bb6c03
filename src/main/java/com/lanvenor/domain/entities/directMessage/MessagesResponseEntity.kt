/*
 * Holds one page of messages plus paging counts; every field defaults to empty or zero.
 */
package com.lanvenor.domain.entities.directMessage

data class MessagesResponseEntity(
    var messages: List<MessageBodyResponseEntity> = emptyList(),
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var rowCount: Int = 0
)
