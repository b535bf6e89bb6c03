package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Entry altındaki yorumları temsil eden data class
 */
@Parcelize
data class CommentSummaryResponse(

    var author: AuthorResponse = AuthorResponse(),

    var commentId: Long = 0,

    var content: SpannableStringBuilder = SpannableStringBuilder(),

    var created: String = "",

    var downVoteCount: Int = 0,

    var entryId: Long = 0,

    var lastUpdated: String = "",

    var avatarUrl: String = "",

    var isVerified: Boolean = false,

    var statusBadge: StatusBadgeResponse? = null,

    var upVoteCount: Int = 0,

    // Aşağıdaki değerler backend'den dönen değerler değil
    // Aktivite sırasında ihtiyaç duyduğumuz verileri burada tutuyoruz
    @Transient
    var commentExpandFlag: Boolean = false,

    @Transient
    var upVoteFlag: Boolean = false,

    @Transient
    var downVoteFlag: Boolean = false,

    ) : Parcelable {

    // Parcel'a yalnızca content yazılır; okurken varsayılan değerlerle yeni nesne döner
    companion object : Parceler<CommentSummaryResponse> {
        /**
         * The parcel is never read, so a restored comment always has empty content, zero ids and
         * counts, and a default author.
         */
        override fun create(parcel: Parcel): CommentSummaryResponse {
            return CommentSummaryResponse()
        }

        /**
         * Only content is written, and TextUtils keeps its spans. Ids, author, vote counts and the
         * flags are not written.
         */
        override fun CommentSummaryResponse.write(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(content, parcel, flags)
        }
    }
}
