/*
 * Holds one answer from a matter detail payload, with its author, up and down vote counts,
 * timestamps kept as strings and an optional status badge.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse

/**
 * Every property has a default, so the class can be built with no arguments; only statusBadge may
 * be null.
 */
data class MattersDetailAnswerResponse(
    var active: Boolean = false,
    var author: AuthorResponse = AuthorResponse(),
    var content: String = "",
    var created: String = "",
    var avatarUrl: String = "",
    var downVote: Int = 0,
    var hidden: Boolean = false,
    var isVerified: Boolean = false,
    var statusBadge: StatusBadgeResponse? = null,
    var id: Int = 0,
    var lastUpdated: String = "",
    var matter: String = "",
    var matterId: Int = 0,
    var topicId: Int = 0,
    var matterTitle: String = "",
    var upVote: Int = 0
)
