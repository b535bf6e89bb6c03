package com.lanvenor.eksisozluk.entities.messages

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse

/**
 * One conversation of the inbox. lastMessage is the summary without the sender's prefix.
 */
data class MessageResponse(
    var avatarUrl: String = "",
    var count: Int = 0,
    var id: Int = 0,
    var isArchive: Boolean = false,
    var lastUpdateDate: String = "",
    var lastUpdate: String = "",
    var lastUpdateFormatted: String = "",
    var maxMessageId: Long = 0,
    var rawNick: String = "",
    var lastMessage: String = "",
    var unread: Boolean = false,
    var unreadCount: Int = 0,
    var user: AuthorResponse = AuthorResponse()
)
