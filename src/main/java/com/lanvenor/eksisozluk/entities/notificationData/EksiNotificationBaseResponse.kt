/*
 * Carries one notification's user, content and flag fields and makes them Parcelable so the object
 * can pass between Android components inside a Parcel. writeToParcel flattens the fields in one
 * fixed sequence, and Creator.createFromParcel reads them back in that same sequence. Booleans
 * travel as ints, and most null strings read back become empty strings.
 */
package com.lanvenor.eksisozluk.entities.notificationData

import android.os.Parcel
import android.os.Parcelable

data class EksiNotificationBaseResponse(
    var avatarUrl: String = "",
    var imageLink: String = "",
    var followerUserId: Int = 0,
    var userNick: String = "",
    var id: Long = 0L,
    var isBuddy: Boolean = false,
    var isFollower: Boolean = false,
    var hidePushNotification: Boolean = false,
    var notificationTitle: String? = "",
    var notificationType: Int = 0,
    var timestamp: Long = 0L,
    var userId: Int = 0,
    var visibleContent: String = "",
    var url: String = "",
    var titleName: String = ""
) : Parcelable {
    
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * The write order here must match the read order in createFromParcel exactly, so any added,
     * removed or reordered field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(imageLink)
        parcel.writeInt(followerUserId)
        parcel.writeString(userNick)
        parcel.writeLong(id)
        // Each flag is written as 1 or 0 and decoded with != 0, so true round-trips as 1.
        parcel.writeInt(if (isBuddy) 1 else 0)
        parcel.writeInt(if (isFollower) 1 else 0)
        parcel.writeInt(if (hidePushNotification) 1 else 0)
        // notificationTitle is the only nullable field and is read back with no fallback, so a
        // null title stays null.
        parcel.writeString(notificationTitle)
        parcel.writeInt(notificationType)
        parcel.writeLong(timestamp)
        parcel.writeInt(userId)
        parcel.writeString(visibleContent)
        parcel.writeString(url)
        parcel.writeString(titleName)
    }

    class Creator : Parcelable.Creator<EksiNotificationBaseResponse> {
        override fun createFromParcel(parcel: Parcel): EksiNotificationBaseResponse {
            return EksiNotificationBaseResponse(
                avatarUrl = parcel.readString() ?: "",
                imageLink = parcel.readString() ?: "",
                followerUserId = parcel.readInt(),
                userNick = parcel.readString() ?: "",
                id = parcel.readLong(),
                isBuddy = parcel.readInt() != 0,
                isFollower = parcel.readInt() != 0,
                hidePushNotification = parcel.readInt() != 0,
                notificationTitle = parcel.readString(),
                notificationType = parcel.readInt(),
                timestamp = parcel.readLong(),
                userId = parcel.readInt(),
                visibleContent = parcel.readString() ?: "",
                url = parcel.readString() ?: "",
                titleName = parcel.readString() ?: ""
            )
        }
        
        override fun newArray(size: Int): Array<EksiNotificationBaseResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EksiNotificationBaseResponse> = Creator()
    }
}
