/*
 * Holds one entry as Gson parses it from the JSON keys named in @SerializedName, plus screen state
 * kept in @Transient fields, which Gson skips so they keep their defaults after parsing. The
 * companion object has two roles: it is a DiffUtil callback for list adapters, and it is the
 * custom Parceler that @Parcelize uses in place of generated code. As a result, an entry passed
 * through a parcel arrives with only its id set.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.BaseObservable
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse
import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EntryResponse(

    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("isAuthorActive")
    var active: Boolean? = false,

    @SerializedName("author")
    var authorResponse: AuthorResponse? = AuthorResponse(),

    @SerializedName("commentCount")
    var commentCount: Int = 0,

    @SerializedName("commentSummary")
    var commentSummary: CommentSummaryResponse = CommentSummaryResponse(),

    @SerializedName("content")
    var content: SpannableStringBuilder? = SpannableStringBuilder(),

    @Transient
    @SerializedName("content")
    var searchContent: SpannableString? = null,

    @SerializedName("created")
    var created: String? = "",

    @SerializedName("ImageList") var imagesList: ArrayList<String>? = null,

    @SerializedName("authorAvatarUrl")
    var avatarUrl: String? = "",

    @SerializedName("authorHidden")
    var hidden: Boolean = false,

    @SerializedName("pinnedOnProfile")
    var isPinnedOnProfile: Boolean? = false,

    @SerializedName("lastUpdated")
    var lastUpdated: String? = "",

    @SerializedName("videoThumbUrl") var videoThumbUrl: String? = null,

    @SerializedName("isSponsoredVideo") var isSponsoredVideo: Boolean? = null,

    @SerializedName("disambiguations") var disambiguations: List<EntryDisambiguationsResponse>? = null,

    var disambiguationsShowFlag: List<EntryDisambiguationsResponse>? = null,

    @SerializedName("videoUrl") var videoUrl: String? = null,

    @SerializedName("topic")
    var topicResponse: TopicResponse? = null,

    @SerializedName("favoritedAuthors")
    var favoritedAuthorResponse: List<AuthorResponse>? = null,

    @SerializedName("amaTopic")
    var isAmaTopic: Boolean = false,

    @SerializedName("verifiedAccount")
    var isVerifiedAccount: Boolean = false,

    @SerializedName("sponsored")
    var isSponsored: Boolean = false,

    @SerializedName("statusBadge")
    var statusBadge: StatusBadgeResponse? = null,

    @SerializedName("hot")
    var isHot: Boolean = false,

    @SerializedName("seylerURL")
    var seylerUrl: String = "",

    @SerializedName("like")
    var likeCount: Int = 0,

    @SerializedName("liked")
    var isLiked: Boolean = false,

    @SerializedName("disliked")
    var isDislike: Boolean = false,

    @SerializedName("favorite")
    var isFavorite: Boolean? = false,

    @SerializedName("blockedAuthor")
    var isBlockedAuthor: Boolean? = false,

    var isPinnedAdded: Boolean? = false,

    @SerializedName("favoriteCount")
    var favoriteCount: Int? = 0,

    @Transient
    var expandFlag: Boolean = false,

    @Transient
    var upVoteFlag: Boolean = false,

    @Transient
    var downVoteFlag: Boolean = false,

    @Transient
    var isPinned: Boolean = false,

    @Transient
    var isDeleted: Boolean = false,

    @Transient
    var isBiography: Boolean = false,

    @Transient
    var isCommentAdded: Boolean = false,

    @Transient
    var isBlockedAuthorDetail: Boolean = false,

    @Transient
    var lineCount: Int = -1

) : BaseObservable(), Parcelable {

    // Only the id goes into a parcel; every other field takes its default when read back.
    companion object : Parceler<EntryResponse> {

        //*DIFF UTILS*//
        // Treats every pair of entries as different items with different contents.
        val topicDiffUtil = object : DiffUtil.ItemCallback<EntryResponse>() {
            // Returning false makes DiffUtil report every old row as removed and every new row as
            // inserted. For example, an old list of 3 entries and a new list with the same 3 ids
            // gives 3 removals and 3 insertions, so rows are rebound rather than animated as
            // changes.
            override fun areItemsTheSame(oldEntry: EntryResponse, newEntry: EntryResponse) =
                false

            // DiffUtil calls this only for pairs that areItemsTheSame accepted, so it is never
            // reached while that method returns false.
            override fun areContentsTheSame(oldEntry: EntryResponse, newEntry: EntryResponse) =
                false

        }

        /**
         * Reads a single long to match the single writeLong in write, so both sides must change
         * together. For example, an entry with id 42 and likeCount 5 comes back with id 42 and
         * likeCount 0.
         */
        override fun create(parcel: Parcel): EntryResponse = EntryResponse(id = parcel.readLong())

        override fun EntryResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
        }
    }
}
