/*
 * Bundles an entry, its topic, the favorited authors and a hot flag into one mutable record.
 */
package com.lanvenor.domain.entities.buddyEntries

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity
import com.lanvenor.domain.entities.topics.TopicResponseEntity

/**
 * Defaults are non-null (fresh entry and topic objects, an empty list, false), yet every field
 * still accepts null.
 */
data class BuddyEntriesResponseEntity(
    var entryResponseData: EntryResponseEntity? = EntryResponseEntity(),
    var topicResponseData: TopicResponseEntity? = TopicResponseEntity(),
    var favoritedAuthorsList: List<AuthorResponseEntity>? = emptyList(),
    var isHot: Boolean? = false
)
