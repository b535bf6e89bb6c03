package com.lanvenor.data.entities.messages

import app.core.NamedAlias

/**
 * Every field is nullable with no default, so callers must handle a missing list or page value.
 */
data class MessageListResponseData(
    @NamedAlias("Messages")
    var messages: List<MessageResponseData>?,
    @NamedAlias("PageCount")
    var pageCount: Int?,
    @NamedAlias("PageIndex")
    var pageIndex: Int?,
    @NamedAlias("PageSize")
    var pageSize: Int?
)
