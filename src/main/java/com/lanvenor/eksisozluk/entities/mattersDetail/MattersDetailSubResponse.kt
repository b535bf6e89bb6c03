/*
 * Holds one matter or answer list item: vote counts, author, spanned content and transient UI
 * flags for expansion, votes and deletion. Parcelable support comes from the companion's custom
 * Parceler, which writes only the content text and returns a default instance when reading, so a
 * parcel round trip loses every field. The companion also holds the DiffUtil callback that list
 * adapters use to compare items.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class MattersDetailSubResponse(
    var isMattersInfoResponse: Boolean = false,
    var active: Boolean = false,
    var allowsAnswers: Boolean = false,
    var answerCount: Int = 0,
    var author: AuthorResponse = AuthorResponse(),
    var created: String = "",
    var avatarUrl: String = "",
    var downVote: Int = 0,
    var isVerified: Boolean = false,
    var statusBadge: StatusBadgeResponse? = null,
    var hasAnswers: Boolean = false,
    var hasDetails: Boolean = false,
    var isTracked: Boolean = false,
    var hidden: Boolean = false,
    var id: Int = 0,
    var lastUpdated: String = "",
    var content: SpannableStringBuilder? = SpannableStringBuilder(),
    var rate: Int = 0,
    var topicId: Int = 0,
    var topicTitle: String = "",
    var upVote: Int = 0,
    var matterTitle: String = "",
    var slug: String = "",
    var matter: String = "",
    var matterId: Int = 0,

    @Transient
    var expandFlag: Boolean = false,

    @Transient
    var upVoteFlag: Boolean = false,

    @Transient
    var downVoteFlag: Boolean = false,

    @Transient
    var isDeleted: Boolean = false,

    ): Parcelable {

    /**
     * Parcelize uses this companion as the class's Parceler because it implements Parceler for the
     * same type.
     */
    companion object : Parceler<MattersDetailSubResponse> {
        // Only the content is written; reading ignores the parcel and returns a default instance.
        override fun create(parcel: Parcel): MattersDetailSubResponse {
            return MattersDetailSubResponse()
        }

        override fun MattersDetailSubResponse.write(parcel: Parcel, flags: Int) {
            // TextUtils.writeToParcel writes the text along with spans it can parcel, but nothing
            // reads them back.
            TextUtils.writeToParcel(content, parcel, flags)
        }

        /**
         * Because areItemsTheSame is always false, DiffUtil treats every old row as removed and
         * every new row as inserted, so each update rebinds the whole list.
         */
        val mattersAnswerDiffUtil = object : DiffUtil.ItemCallback<MattersDetailSubResponse>() {
            override fun areItemsTheSame(
                oldItem: MattersDetailSubResponse,
                newItem: MattersDetailSubResponse
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: MattersDetailSubResponse,
                newItem: MattersDetailSubResponse
            ): Boolean {
                // DiffUtil asks this only for pairs already judged the same item, which never
                // happens here.
                return false
            }

        }

    }
}
