/*
 * Holds a name and an int value and parcels them by hand, string first; Creator reads them in that
 * order, and CREATOR is the static field Android uses.
 */
package com.lanvenor.eksisozluk.entities.user

import android.os.Parcel
import android.os.Parcelable

data class KarmaReponse(
    var name: String = "",
    var value: Int = 0
) : Parcelable {

    // Written inline by UserInfoResponse: the order must match Creator's reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<KarmaReponse> {
        /**
         * A null string read back becomes empty, so name is never null after unparcelling.
         */
        override fun createFromParcel(parcel: Parcel): KarmaReponse =
            KarmaReponse(parcel.readString() ?: "", parcel.readInt())

        override fun newArray(size: Int): Array<KarmaReponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KarmaReponse> = Creator()
    }
}
