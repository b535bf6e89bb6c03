/*
 * Holds a video's display details and parcels them by hand. writeToParcel writes the fifteen
 * fields in constructor order, strings as strings and each Boolean as an int of 1 or 0. Creator
 * reads them back in that same order straight into the constructor, and CREATOR exposes one
 * Creator for Android's parcel reading.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable

data class VideoDisplayInfoResponse(
    var bigThumbUri: String = "",
    var clickToPlay: Boolean = false,
    var description: String = "",
    var embeddedVideoUri: String = "",
    var externalId: Int = 0,
    var fileUri: String = "",
    var hasEmbeddedVideoLink: Boolean = false,
    var id: Int = 0,
    var isAdvertorial: Boolean = false,
    var isSponsored: Boolean = false,
    var options: Int = 0,
    var playVideoInTopic: Boolean = false,
    var pollsEnabled: Boolean = false,
    var thumbUri: String = "",
    var title: String = ""
) : Parcelable {

    // Written inline by VideoResponse: the order must match Creator's reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigThumbUri)
        // Read back as readInt() != 0, so any nonzero int counts as true.
        parcel.writeInt(if (clickToPlay) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(embeddedVideoUri)
        parcel.writeInt(externalId)
        parcel.writeString(fileUri)
        parcel.writeInt(if (hasEmbeddedVideoLink) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(if (isAdvertorial) 1 else 0)
        parcel.writeInt(if (isSponsored) 1 else 0)
        parcel.writeInt(options)
        parcel.writeInt(if (playVideoInTopic) 1 else 0)
        parcel.writeInt(if (pollsEnabled) 1 else 0)
        parcel.writeString(thumbUri)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VideoDisplayInfoResponse> {
        /**
         * Each read feeds the next constructor argument, so argument n takes the nth value
         * written; a null string becomes the empty string.
         */
        override fun createFromParcel(parcel: Parcel): VideoDisplayInfoResponse = VideoDisplayInfoResponse(
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<VideoDisplayInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the form Android looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDisplayInfoResponse> = Creator()
    }
}
