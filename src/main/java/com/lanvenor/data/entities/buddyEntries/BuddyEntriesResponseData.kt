/*
 * Pairs one entry with a list of favorited authors, a topic and a hot flag, as one item of the
 * entry list in EksiBuddyEntriesResponseData.
 */
package com.lanvenor.data.entities.buddyEntries

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.eksiEntries.EntryResponseData
import com.lanvenor.data.entities.topicsModels.TopicResponseData

data class BuddyEntriesResponseData(
    @field:SerializedName("Entry")
    var entryResponseData: EntryResponseData? = EntryResponseData(),
    @field:SerializedName("FavoritedAuthors")
    var favoritedAuthorsList: List<AuthorResponseData>? = listOf(),
    @field:SerializedName("TopicId")
    var topicResponseData: TopicResponseData? = TopicResponseData(),
    @field:SerializedName("IsHot")
    var isHot: Boolean? = false
)
