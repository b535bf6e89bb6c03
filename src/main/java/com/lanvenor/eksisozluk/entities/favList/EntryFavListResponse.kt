/*
 * Holds the authors who favorited an entry, a second author list, counts and the entry id.
 */
package com.lanvenor.eksisozluk.entities.favList

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class EntryFavListResponse(
    var favoritedAuthorsList : List<AuthorResponse> = emptyList(),
    var caylakCounts : Int = 0,
    var oldLikeCount : Int = 0,
    var entryId : Long = 0,
    var buddiesList: List<AuthorResponse> = emptyList()
)
