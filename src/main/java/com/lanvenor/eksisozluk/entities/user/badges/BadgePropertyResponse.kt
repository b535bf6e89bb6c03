/*
 * Describes one badge (its text, image URL, display order, and ownership and selection flags) and
 * serializes it to a Parcel. createFromParcel mirrors the write order exactly.
 * UserProperityResponse rebuilds its imageBadges list through this CREATOR.
 */
package com.lanvenor.eksisozluk.entities.user.badges

import android.os.Parcel
import android.os.Parcelable

// Rozet Bilgisinin Tutulduğu Sınıf
data class BadgePropertyResponse(
    var description: String = "",
    var displayOrder: Int = 0,
    var id: Int = 0,
    var imageUrl: String = "",
    var name: String = "",
    var owned: Boolean = false,
    var selected: Boolean = false,
    var showInactive: Boolean = false,
    var isDragged: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three strings are non-nullable, so no null is written here.
        parcel.writeString(description)
        parcel.writeInt(displayOrder)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        // Each of the four flags is stored as 1 or 0.
        parcel.writeInt(if (owned) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (showInactive) 1 else 0)
        parcel.writeInt(if (isDragged) 1 else 0)
    }

    class Creator : Parcelable.Creator<BadgePropertyResponse> {
        /**
         * Each string read is asserted with !!, so a null in its slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BadgePropertyResponse {
            return BadgePropertyResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BadgePropertyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgePropertyResponse> = Creator()
    }
}
