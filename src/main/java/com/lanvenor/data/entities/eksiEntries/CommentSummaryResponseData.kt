/*
 * Gson model of a comment summary: author, comment and entry ids, text, vote counts, badge,
 * verification and avatar, with Created and LastUpdated kept as unparsed strings.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * Author defaults to an empty AuthorResponseData, so it stays non-null when the key is absent.
 * StatusBadge and IsVerified are read here separately from the author's own copies.
 */
data class CommentSummaryResponseData(
    @SerializedName("Author") var author: AuthorResponseData? = AuthorResponseData(),

    @SerializedName("CommentId")
    var commentId: Long? = 0,

    @SerializedName("Content")
    var content: String? = "",

    @SerializedName("Created")
    var created: String? = "",

    @SerializedName("DownVoteCount")
    var downVoteCount: Int? = 0,

    @SerializedName("EntryId")
    var entryId: Long? = 0,

    @SerializedName("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,

    @SerializedName("IsVerified")
    var isVerified: Boolean? = false,

    @SerializedName("LastUpdated")
    var lastUpdated: String? = "",

    @SerializedName("AvatarUrl")
    var avatarUrl: String? = "",

    @SerializedName("UpVoteCount")
    var upVoteCount: Int? = 0
)
