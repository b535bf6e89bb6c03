/*
 * Holds one direct-message thread: its id, a user, unread, archive and system flags, and one page
 * of messages.
 */
package com.lanvenor.domain.entities.directMessage

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity

data class DirectMessageListResponseEntity(
    var avatarUrl: String,
    var hasUnread: Boolean,
    var isArchive: Boolean,
    var isSystem: Boolean,
    var lastRead: Int,
    var messages: MessagesResponseEntity,
    var threadId: Int,
    var user: AuthorResponseEntity
)
