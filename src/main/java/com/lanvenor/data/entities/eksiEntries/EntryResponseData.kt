/*
 * Holds one entry as read from JSON by Gson, with each property bound to its JSON key through
 * SerializedName and carrying the author, comment summary and status badge as nested response
 * objects.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor; Gson
 * can build through it and keep these defaults for keys the JSON omits. Each property is still
 * nullable, because an explicit JSON null overwrites the default. Media and StatusBadge default to
 * null, not to an empty value.
 */
data class EntryResponseData(
    @SerializedName("Active") var active: Boolean? = false,
    @SerializedName("Author") var authorResponseData: AuthorResponseData? = AuthorResponseData(),
    @SerializedName("CommentCount") var commentCount: Int? = 0,
    @SerializedName("CommentSummary") var commentSummary: CommentSummaryResponseData? = CommentSummaryResponseData(),
    @SerializedName("Content") var content: String? = "",
    @SerializedName("Created") var created: String? = "",
    @SerializedName("AvatarUrl") var avatarUrl: String? = "",
    @SerializedName("IsPinnedOnProfile") var isPinnedOnProfile: Boolean? = false,
    @SerializedName("Media") var imagesList: ArrayList<String>? = null,
    @SerializedName("FavoriteCount") var favoriteCount: Int? = 0,
    @SerializedName("Hidden") var hidden: Boolean? = false,
    @SerializedName("Id") var id: Long? = 0,
    @SerializedName("LikeCount") var likeCount: Int? = 0,
    @SerializedName("IsLiked") var isLiked: Boolean? = false,
    @SerializedName("IsDisLike") var isDislike: Boolean? = false,
    @SerializedName("IsFavorite") var isFavorite: Boolean? = false,
    @SerializedName("StatusBadge") var statusBadge: StatusBadgeResponseData? = null,
    @SerializedName("IsVerified") var isVerifiedAccount: Boolean? = false,
    @SerializedName("IsBlockedAuthor") var isBlockedAuthor: Boolean? = false,
    @SerializedName("IsSponsored") var isSponsored: Boolean? = false,
    @SerializedName("LastUpdated") var lastUpdated: String? = "",
    @SerializedName("SeylerUrl") var seylerUrl: String?=""

)
