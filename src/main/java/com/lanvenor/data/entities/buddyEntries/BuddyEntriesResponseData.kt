package com.lanvenor.data.entities.buddyEntries

import app.core.NamedAlias
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.eksiEntries.EntryResponseData
import com.lanvenor.data.entities.topicsModels.TopicResponseData

/**
 * Defaults are an empty entry, topic and list and false rather than null. All types stay nullable,
 * though, so readers must still handle null.
 */
data class BuddyEntriesResponseData(
    @field:NamedAlias("Entry")
    var entryResponseData: EntryResponseData? = EntryResponseData(),
    @field:NamedAlias("FavoritedAuthors")
    var favoritedAuthorsList: List<AuthorResponseData>? = listOf(),
    @field:NamedAlias("TopicId")
    var topicResponseData: TopicResponseData? = TopicResponseData(),
    @field:NamedAlias("IsHot")
    var isHot: Boolean? = false
)
