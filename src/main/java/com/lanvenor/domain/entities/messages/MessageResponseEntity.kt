/*
 * Describes one message entry with its author, unread flag and counts, and the last update kept
 * both as a Date and as strings; every property is a mutable var.
 */
package com.lanvenor.domain.entities.messages

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import java.util.Date

data class MessageResponseEntity(
    var avatarUrl : String,
    var count : Int,
    var id : Int,
    var isArchive : Boolean,
    var lastUpdateFormatted : String,
    var maxMessageId : Long,
    var rawNick : String,
    var summary : String,
    var unread : Boolean,
    var unreadCount : Int,
    var lastUpdateDate : Date,
    var lastUpdate : String,
    var user : AuthorResponseEntity
)
