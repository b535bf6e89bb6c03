package com.lanvenor.eksisozluk.entities.messages

import android.os.Parcelable
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse
import kotlinx.parcelize.Parcelize

/**
 * One conversation of the inbox. lastMessage is the summary without the sender's prefix.
 */
@Parcelize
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
) : Parcelable
