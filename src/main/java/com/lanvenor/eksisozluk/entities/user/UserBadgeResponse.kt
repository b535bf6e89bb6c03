/*
 * Holds two strings, description then name, parcelled by hand in that order; Creator reads them
 * into the constructor in the same order, and CREATOR is the static field Android uses.
 */
package com.lanvenor.eksisozluk.entities.user

import android.os.Parcel
import android.os.Parcelable

data class UserBadgeResponse(
    var description: String = "",
    var name: String = ""
) : Parcelable {

    // Written inline by UserProperityResponse: the order must match Creator's reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserBadgeResponse> {
        /**
         * Both values are strings, so a swapped order would still unparcel, only with the two
         * values exchanged; a null becomes empty.
         */
        override fun createFromParcel(parcel: Parcel): UserBadgeResponse =
            UserBadgeResponse(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<UserBadgeResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBadgeResponse> = Creator()
    }
}
