package com.lanvenor.data.entities.eksiEntries

import app.core.NamedAlias
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData
import java.util.ArrayList

/**
 * Every property is nullable and has a default, so the class can be built with no arguments.
 * Defaults are false, 0, empty strings or fresh nested objects. The exceptions are imagesList and
 * statusBadge, which start as null, so callers must handle null there even when nothing else is
 * set.
 */
data class EntryResponseData(
    @NamedAlias("Active") var active: Boolean? = false,
    @NamedAlias("Author") var authorResponseData: AuthorResponseData? = AuthorResponseData(),
    @NamedAlias("CommentCount") var commentCount: Int? = 0,
    @NamedAlias("CommentSummary") var commentSummary: CommentSummaryResponseData? = CommentSummaryResponseData(),
    @NamedAlias("Content") var content: String? = "",
    @NamedAlias("Created") var created: String? = "",
    @NamedAlias("AvatarUrl") var avatarUrl: String? = "",
    @NamedAlias("IsPinnedOnProfile") var isPinnedOnProfile: Boolean? = false,
    @NamedAlias("Media") var imagesList: ArrayList<String>? = null,
    @NamedAlias("FavoriteCount") var favoriteCount: Int? = 0,
    @NamedAlias("Hidden") var hidden: Boolean? = false,
    @NamedAlias("Id") var id: Long? = 0,
    @NamedAlias("LikeCount") var likeCount: Int? = 0,
    @NamedAlias("IsLiked") var isLiked: Boolean? = false,
    @NamedAlias("IsDisLike") var isDislike: Boolean? = false,
    @NamedAlias("IsFavorite") var isFavorite: Boolean? = false,
    @NamedAlias("StatusBadge") var statusBadge: StatusBadgeResponseData? = null,
    @NamedAlias("IsVerified") var isVerifiedAccount: Boolean? = false,
    @NamedAlias("IsBlockedAuthor") var isBlockedAuthor: Boolean? = false,
    @NamedAlias("IsSponsored") var isSponsored: Boolean? = false,
    @NamedAlias("LastUpdated") var lastUpdated: String? = "",
    @NamedAlias("SeylerUrl") var seylerUrl: String?=""

)
