/*
 * Pairs a kind string with a title string and parcels them as two strings in that order. The
 * Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable

data class EntryDisambiguationsResponse (var kind: String, var title: String): Parcelable {
    /**
     * The !! on each read means a null string in the parcel throws a NullPointerException instead
     * of building an instance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntryDisambiguationsResponse> {
        override fun createFromParcel(parcel: Parcel): EntryDisambiguationsResponse {
            return EntryDisambiguationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<EntryDisambiguationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
