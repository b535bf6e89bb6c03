/*
 * Carries one answer to a matter: its author, text, vote counts, visibility flags and an optional
 * status badge, plus the parent matter's id and title.
 */
package com.lanvenor.domain.entities.mattersDetail

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity

/**
 * Defaults keep every property non-null except statusBadge, which defaults to null, so readers
 * must check it.
 */
data class MattersDetailAnswerResponseEntity(
    var active: Boolean  = false,
    var author: AuthorResponseEntity = AuthorResponseEntity(),
    var content: String = "",
    var created: String = "",
    var avatarUrl: String = "",
    var downVote: Int = 0,
    var hidden: Boolean = false,
    var isVerified: Boolean = false,
    var statusBadge: StatusBadgeResponseEntity? = null,
    var id: Int = 0,
    var lastUpdated: String = "",
    var matter: String = "",
    var matterId: Int = 0,
    var matterTitle: String = "",
    var upVote: Int = 0
)
