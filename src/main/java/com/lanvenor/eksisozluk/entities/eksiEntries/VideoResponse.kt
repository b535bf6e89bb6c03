/*
 * Wraps video display info together with an in-topic flag for parceling. VideoDisplayInfoResponse
 * writes its own fields first, and the flag follows as an int.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable

data class VideoResponse (var displayInfo: VideoDisplayInfoResponse, var inTopicVideo: Boolean = false): Parcelable{
    /**
     * Reads the nested display info first so that the next int is the flag; any nonzero value
     * means true.
     */
    constructor(parcel: Parcel) : this(
        VideoDisplayInfoResponse.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        displayInfo.writeToParcel(parcel, flags)
        // Writes the boolean as 1 or 0 to match the int read in the constructor.
        parcel.writeInt((if (inTopicVideo) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoResponse> {
        override fun createFromParcel(parcel: Parcel): VideoResponse {
            return VideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<VideoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
