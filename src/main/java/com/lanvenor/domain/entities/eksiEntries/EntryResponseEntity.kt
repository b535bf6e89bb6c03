/*
 * Holds one entry with its author, comment summary, counts, flags, image list and optional status
 * badge; every field has a default, so an empty instance can be built.
 */
package com.lanvenor.domain.entities.eksiEntries

import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity
import java.util.ArrayList

/**
 * Most fields are var and can be reassigned, but likeCount, isLiked, isDislike and topicTitle are
 * val. imagesList, statusBadge and topicTitle default to null.
 */
data class EntryResponseEntity(
    var active: Boolean = false,
    var authorResponseEntity: AuthorResponseEntity=AuthorResponseEntity(),
    var commentCount: Int=0,
    var commentSummary: CommentSummaryResponseEntity=CommentSummaryResponseEntity(),
    var content: String="",
    var created: String="",
    var favoriteCount: Int=0,
    var avatarUrl:String="",
    var imagesList: ArrayList<String>?=null,
    var hidden: Boolean=false,
    var isPinnedOnProfile: Boolean=false,
    var id: Long=0L,
    var isFavorite: Boolean=false,
    var isVerifiedAccount: Boolean=false,
    var isSponsored: Boolean=false,
    var statusBadge: StatusBadgeResponseEntity?=null,
    var isBlockedAuthor: Boolean=false,
    var lastUpdated: String="",
    var seylerUrl: String="",
    val likeCount:Int=0,
    val isLiked:Boolean=false,
    val isDislike:Boolean=false,
    val topicTitle:String?=null
)
