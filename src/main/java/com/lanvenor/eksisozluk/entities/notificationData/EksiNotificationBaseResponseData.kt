/*
 * Holds one notification record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Alternate serialized names let one field take either of two keys, so
 * `id` accepts EntryId or TopicId and `titleName` accepts ChannelName or TopicTitle. writeToParcel
 * and createFromParcel must handle the fields in the same order. Nullable numbers and booleans are
 * stored as a presence flag followed by the value, and strings are stored directly.
 */
package com.lanvenor.eksisozluk.entities.notificationData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EksiNotificationBaseResponseData(
    @SerializedName("AvatarUrl")
    var avatarUrl: String? = "",
    @SerializedName("FollowerUserId")
    var followerUserId: Int?   = 0,
    @SerializedName(value = "FollowerUserNick", alternate = ["Nick"])
    var userNick: String?   = "",
    @SerializedName(value = "EntryId", alternate = ["TopicId"])
    var id: Long? = 0,
    @SerializedName("IsBuddy")
    var isBuddy: Boolean? = false,
    @SerializedName("IsFollower")
    var isFollower: Boolean? = false,
    @SerializedName("IsVisible")
    var isVisibleNotification: Boolean? = false,
    @SerializedName("NotificationType")
    var notificationType: Int? = 0,
    @SerializedName("Timestamp")
    var timestamp: Long? = 0,
    @SerializedName("UserId")
    var userId: Int? = 0,
    @SerializedName("VisibleContent")
    var visibleContent: String? = "",
    @SerializedName("NotificationTitle")
    var notificationTitle: String? = "",
    @SerializedName("ImageLink")
    var imageLink: String? = "",
    @SerializedName("Url")
    var url: String? = "",
    @SerializedName(value = "ChannelName", alternate = ["TopicTitle"])
    var titleName: String? = "",

    ):Parcelable

{
    // Each write here must line up with the constructor argument read in createFromParcel. For
    // example, a null followerUserId writes only a 0 flag, while 42 writes 1 and then 42. If the
    // order changes on only one side, every later field is read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        if (followerUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followerUserId!!)
        }
        parcel.writeString(userNick)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (isBuddy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after its flag: true becomes 1 and false becomes 0.
            // The reader maps any nonzero value back to true.
            parcel.writeInt(if (isBuddy == true) 1 else 0)
        }
        if (isFollower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollower == true) 1 else 0)
        }
        if (isVisibleNotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisibleNotification == true) 1 else 0)
        }
        if (notificationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notificationType!!)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The timestamp is written with writeLong, so the reader must use readLong here to
            // consume the same number of bytes.
            parcel.writeLong(timestamp!!)
        }

        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        // Parcel.writeString accepts null and readString returns it, so strings need no presence
        // flag.
        parcel.writeString(visibleContent)
        parcel.writeString(notificationTitle)
        parcel.writeString(imageLink)
        parcel.writeString(url)
        parcel.writeString(titleName)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<EksiNotificationBaseResponseData> {
        override fun createFromParcel(parcel: Parcel): EksiNotificationBaseResponseData {
            // Nullable values are preceded by a presence flag (0 = null)
            return EksiNotificationBaseResponseData(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * with instances afterwards.
         */
        override fun newArray(size: Int): Array<EksiNotificationBaseResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
