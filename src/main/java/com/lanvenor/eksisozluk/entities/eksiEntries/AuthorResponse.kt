/*
 * Models an author as a Parcelable data class; every field is nullable and all but statusBadge
 * default to non-null values, so an instance can be built with no arguments.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so StatusBadgeResponse must
 * be a type it can write.
 */
@Parcelize
data class AuthorResponse(

    var id: Int? = 0,

    var nick: String? = "",

    var picture: String? = "",

    var isBuddy: Boolean? = false,

    var isVerified: Boolean? = false,

    var statusBadge: StatusBadgeResponse? = null,

    var isMe: Boolean? = false,

    var isFollowCurrentUser: Boolean? = false,

    var isCaylakUser: Boolean? = false,

    var isOldUser: Boolean? = false,

    ): Parcelable {

    companion object {

        // Never reports two authors as the same item or as having the same contents.
        val authorDiffUtil = object : DiffUtil.ItemCallback<AuthorResponse>() {
            // With false here, DiffUtil pairs no old author with a new one, so list updates arrive
            // as removals plus insertions and areContentsTheSame is not consulted.
            override fun areItemsTheSame(oldItem: AuthorResponse, newItem: AuthorResponse): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: AuthorResponse, newItem: AuthorResponse): Boolean {
                return false
            }
        }
    }

}
