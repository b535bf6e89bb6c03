package com.lanvenor.data.entities.favList

import app.core.m00
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData

/**
 * Every field is nullable despite its empty or zero default, so readers must still handle null.
 */
data class EntryFavListData(
    @m00("Authors", alternate = ["Caylaks"])
    var favoritedAuthorsList: List<AuthorResponseData>? = emptyList(),
    @m00("CaylakCount", alternate = ["CaylakLikeCount"])
    var caylakCounts: Int? = 0,
    @m00("OldLikeCount")
    var oldLikeCount: Int? = 0,
    @m00("EntryId")
    var entryId: Long? = 0,
    @m00("Buddies")
    var buddiesList: List<AuthorResponseData>? = emptyList(),
)
