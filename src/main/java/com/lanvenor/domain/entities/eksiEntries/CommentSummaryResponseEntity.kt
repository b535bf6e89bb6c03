/*
 * Summarizes an entry comment: author, content, votes, badge, created and lastUpdated text.
 */
package com.lanvenor.domain.entities.eksiEntries

import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity

/**
 * Every field has a default, so no-argument construction works; author gets a fresh
 * AuthorResponseEntity.
 */
data class CommentSummaryResponseEntity(
    var author: AuthorResponseEntity = AuthorResponseEntity(),
    var commentId: Long = 0L,
    var content: String = "",
    var created: String = "",
    var downVoteCount: Int = 0,
    var entryId: Long = 0L,
    var isVerified: Boolean? = false,
    var statusBadge: StatusBadgeResponseEntity? = null,
    var lastUpdated: String = "",
    var avatarUrl: String = "",
    var upVoteCount: Int = 0,
)
