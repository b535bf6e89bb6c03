/*
 * Holds four entry counts and parcels them by hand as four ints: lastMonth, lastWeek, today,
 * total. Creator reads them back in that order into the constructor, and CREATOR is the static
 * field Android reads them through.
 */
package com.lanvenor.eksisozluk.entities.user

import android.os.Parcel
import android.os.Parcelable

data class EntryCountsUserResponse(
    var lastMonth: Int = 0,
    var lastWeek: Int = 0,
    var today: Int = 0,
    var total: Int = 0
) : Parcelable {

    // Written inline by UserInfoResponse: the order must match Creator's reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastMonth)
        parcel.writeInt(lastWeek)
        parcel.writeInt(today)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EntryCountsUserResponse> {
        /**
         * Arguments are read left to right, so the first readInt fills lastMonth and the last
         * fills total.
         */
        override fun createFromParcel(parcel: Parcel): EntryCountsUserResponse =
            EntryCountsUserResponse(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<EntryCountsUserResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryCountsUserResponse> = Creator()
    }
}
