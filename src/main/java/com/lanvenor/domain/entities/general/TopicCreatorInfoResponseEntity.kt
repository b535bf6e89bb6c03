/*
 * Carries the author who made an item visible, that author's id, follow and block flags, and a
 * numeric result with a message.
 */
package com.lanvenor.domain.entities.general

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity

/**
 * Every property is read-only, non-null and has no default, so each must be supplied.
 */
data class TopicCreatorInfoResponseEntity(
    val madeVisibleById: Int,
    val madeVisibleBy: AuthorResponseEntity,
    val isFollowing: Boolean,
    val isBlocked: Boolean,
    val isBlockedByAuthor: Boolean,
    val isIndexTitlesBlocked: Boolean,
    val result: Int,
    val responseMessage: String
)
