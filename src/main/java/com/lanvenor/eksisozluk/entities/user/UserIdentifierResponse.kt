/*
 * Holds an id and nick, parcelled by hand as an int then a string; Creator reads them back in that
 * order, and CREATOR is the static field Android uses.
 */
package com.lanvenor.eksisozluk.entities.user

import android.os.Parcel
import android.os.Parcelable

data class UserIdentifierResponse(
    var id: Int = 0,
    var nick: String = ""
) : Parcelable {

    // Written inline by UserInfoResponse: the order must match Creator's reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nick)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserIdentifierResponse> {
        /**
         * The int is read first to match writeToParcel; a null nick comes back as empty.
         */
        override fun createFromParcel(parcel: Parcel): UserIdentifierResponse =
            UserIdentifierResponse(parcel.readInt(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<UserIdentifierResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIdentifierResponse> = Creator()
    }
}
