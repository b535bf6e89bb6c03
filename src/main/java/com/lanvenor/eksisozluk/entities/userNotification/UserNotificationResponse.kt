/*
 * Holds the fields of one user notification and makes it Parcelable and usable with DiffUtil. The
 * companion object acts as the Parceler, so a parcel carries only the entry id. It also exposes
 * the DiffUtil callback.
 */
package com.lanvenor.eksisozluk.entities.userNotification

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.DiffUtil
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built from entryId alone, as create does.
 */
@Parcelize
data class UserNotificationResponse(

    var visibleUsers: List<AuthorResponse> = emptyList(),

    var entryId : Long=0,

    var totalUserCount : Int=0,

    var entryContent: String = "",

    var userNick: String = "",

    var avatarUrl: String = "",

    var userId : Int=0,

    var notificationType : Int=0,

    var timestamp: Long = 0,

    var isBuddy : Boolean=false,

    var isFollower : Boolean=false,

    var statusBadge: StatusBadgeResponse? = null,

    var content: SpannableStringBuilder? = SpannableStringBuilder(),

    var channelName : String? = "",
    var url : String? = "",
    var notificationTitle: String? = "",
    var notificationContent: String? = "",
    var imageLink : String? = "",
) : Parcelable {
    companion object : Parceler<UserNotificationResponse> {
        val diffUtil: DiffUtil.ItemCallback<UserNotificationResponse> =
            object : DiffUtil.ItemCallback<UserNotificationResponse>() {
                // Because this returns false for every pair, DiffUtil treats each new item as a
                // removal plus an insertion, never as a move or an update.
                override fun areItemsTheSame(
                    oldItem: UserNotificationResponse,
                    newItem: UserNotificationResponse
                ) = false

                // DiffUtil only calls this when areItemsTheSame is true, which never happens here.
                override fun areContentsTheSame(
                    oldItem: UserNotificationResponse,
                    newItem: UserNotificationResponse
                ) = false
            }

        // Custom parceling: only entryId is read back, all other fields take their defaults.
        override fun create(parcel: Parcel): UserNotificationResponse =
            UserNotificationResponse(entryId = parcel.readLong())

        override fun UserNotificationResponse.write(parcel: Parcel, flags: Int) {
            // This must stay in step with create: one Long is written and one Long is read back.
            // Any added field must be written and read in the same order.
            parcel.writeLong(entryId)
        }
    }
}
