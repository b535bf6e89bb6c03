/*
 * Holds one page of message entries together with the page count, index and size.
 */
package com.lanvenor.domain.entities.messages

data class MessageListResponseEntity(
    var messages : List<MessageResponseEntity>,
    var pageCount : Int,
    var pageIndex : Int,
    var pageSize : Int
)
