package com.lanvenor.data.entities.eksiEntries

import `__`.m00
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * author defaults to an empty AuthorResponseData rather than null. avatarUrl, statusBadge and
 * isVerified also appear here, separately from author. created and lastUpdated stay raw strings
 * and are never parsed here.
 */
data class CommentSummaryResponseData(
    @m00("Author") var author: AuthorResponseData? = AuthorResponseData(),

    @m00("CommentId")
    var commentId: Long? = 0,

    @m00("Content")
    var content: String? = "",

    @m00("Created")
    var created: String? = "",

    @m00("DownVoteCount")
    var downVoteCount: Int? = 0,

    @m00("EntryId")
    var entryId: Long? = 0,

    @m00("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,

    @m00("IsVerified")
    var isVerified: Boolean? = false,

    @m00("LastUpdated")
    var lastUpdated: String? = "",

    @m00("AvatarUrl")
    var avatarUrl: String? = "",

    @m00("UpVoteCount")
    var upVoteCount: Int? = 0
)
