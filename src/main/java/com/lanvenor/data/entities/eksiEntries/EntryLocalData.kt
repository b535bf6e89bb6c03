/*
 * Carries one entry's content, date, author, topic and display order, with like, favorite and
 * dislike flags that default to false when not given.
 */
package com.lanvenor.data.entities.eksiEntries

data class EntryLocalData(
    val entryId: Long,
    val entryContent: String,
    val entryDate: String,
    val authorName: String,
    val displayOrder: Int,
    val authorId: Long,
    val topicId: Long,
    val topicTitle: String,
    val isLiked: Boolean = false,
    val isFavorite: Boolean = false,
    val isDisliked: Boolean = false
)
