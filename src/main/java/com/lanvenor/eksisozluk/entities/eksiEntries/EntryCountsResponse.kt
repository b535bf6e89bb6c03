/*
 * Holds four nullable entry counts and carries them through an Android Parcel. writeToParcel
 * writes each count as a presence flag and then its value, and the Parcel constructor reads them
 * back in the same fixed order. CREATOR calls that constructor, so an instance built from a parcel
 * equals the one written.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable

data class EntryCountsResponse(
    var afterLastEntry: Int? = 0,
    var beforeFirstEntry: Int? = 0,
    var buddy: Int? = 0,
    var total: Int? = 0
) : Parcelable {
    // Each count is stored as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes must follow the constructor's read order exactly, because a null count writes only
     * its 0 flag. For example, buddy = null and total = 5 append 0, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val afterLastEntry = this.afterLastEntry
        if (afterLastEntry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(afterLastEntry)
        }
        val beforeFirstEntry = this.beforeFirstEntry
        if (beforeFirstEntry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(beforeFirstEntry)
        }
        val buddy = this.buddy
        if (buddy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buddy)
        }
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's unparceling looks up this companion by the name CREATOR; newArray returns an array
     * whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<EntryCountsResponse> {
        override fun createFromParcel(parcel: Parcel): EntryCountsResponse {
            return EntryCountsResponse(parcel)
        }

        override fun newArray(size: Int): Array<EntryCountsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
