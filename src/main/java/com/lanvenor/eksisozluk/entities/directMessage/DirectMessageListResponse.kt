/*
 * Describes one message thread: its user and avatar, thread id, last read mark, messages, and
 * unread, archive and system flags.
 */
package com.lanvenor.eksisozluk.entities.directMessage

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse

data class DirectMessageListResponse(
    var avatarUrl: String,
    var hasUnread: Boolean,
    var isArchive: Boolean,
    var isSystem: Boolean,
    var lastRead: Int,
    var messages: MessagesResponse,
    var threadId: Int,
    var user: AuthorResponse
)
