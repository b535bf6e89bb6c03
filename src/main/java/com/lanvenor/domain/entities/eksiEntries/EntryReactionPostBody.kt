/*
 * Carries an entry id and an integer action type, both required and read-only.
 */
package com.lanvenor.domain.entities.eksiEntries

data class EntryReactionPostBody(
    val EntryId: Long,
    val ActionType: Int
)
