/*
 * Gson model of one entry's favorites: the authors who favorited it, a separate buddies list and
 * two like counts, tied to the entry id.
 */
package com.lanvenor.data.entities.favList

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData

/**
 * Every parameter has a default, so Gson's no-arg constructor leaves absent keys at these values,
 * while an explicit JSON null still gives null.
 */
data class EntryFavListData(
    @SerializedName("Authors", alternate = ["Caylaks"])
    var favoritedAuthorsList: List<AuthorResponseData>? = emptyList(),
    @SerializedName("CaylakCount", alternate = ["CaylakLikeCount"])
    var caylakCounts: Int? = 0,
    @SerializedName("OldLikeCount")
    var oldLikeCount: Int? = 0,
    @SerializedName("EntryId")
    var entryId: Long? = 0,
    @SerializedName("Buddies")
    var buddiesList: List<AuthorResponseData>? = emptyList(),
)
