/*
 * Immutable record of one entry, identified by entryId, the only field without a default; text
 * fields default to empty strings, numbers to zero and the three flags to false.
 */
package com.lanvenor.domain.entities.eksiEntries

data class EntryLocalEntity(
    val entryId: Long,
    val entryContent: String = "",
    val debeDate: String = "",
    val entryDate: String = "",
    val authorName: String = "",
    val displayOrder: Int = 0,
    val authorId: Long = 0,
    val topicId: Long = 0,
    val topicTitle: String = "",
    val isLiked: Boolean = false,
    val isFavorite: Boolean = false,
    val isDisliked: Boolean = false

)
