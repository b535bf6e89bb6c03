/*
 * Records who made a topic visible, with follow and block flags plus a result code and message.
 */
package com.lanvenor.eksisozluk.entities.general

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse

/**
 * No field has a default, so all eight must be supplied.
 */
data class TopicCreatorInfoResponse(
    val madeVisibleById:Int,
    val madeVisibleBy:AuthorResponse,
    var isFollowing:Boolean,
    var isBlocked:Boolean,
    var isBlockedByAuthor:Boolean,
    var isIndexTitlesBlocked:Boolean,
    val result:Int,
    val responseMessage:String,
)
