/*
 * Converts one entries response to and from an Android Parcel by hand. writeToParcel writes every
 * field in a fixed order, and CREATOR.createFromParcel reads them back in that same order, then
 * rebuilds the object through the primary constructor. The two methods share nothing but that
 * order, so adding, removing or reordering a field means changing both to match. Nested responses
 * are written with their own writeToParcel and read back through their creators.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The defaults allow a no-argument construction, but entryCountsResponseEntity defaults to a fresh
 * EntryCountsResponse and id and the page fields default to 0. A null in those fields therefore
 * comes only from an explicit assignment or from reading a 0 flag.
 */
data class EksiEntriesResponse(
    var disambiguations: List<EntryDisambiguationsResponse> = emptyList(),
    var draftEntry: DraftEntryResponse? = null,
    var entryResponseEntities: List<EntryResponse>? = emptyList(),
    var pinnedEntryResponseData: EntryResponse? = null,
    var entryCountsResponseEntity: EntryCountsResponse? = EntryCountsResponse(),
    var id: Long? = 0,
    var isAmaTopic: Boolean = false,
    var isTrackable: Boolean = false,
    var isTracked: Boolean = false,
    var pageCount: Int? = 0,
    var pageIndex: Int? = 0,
    var pageSize: Int? = 0,
    var slug: String? = "",
    var title: String? = "",
    var editContent: String? = "",
    var videoResponseEntity: VideoResponse? = null
) : Parcelable {

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each var property is copied to a local first so that the null checks smart-cast. The
        // list is non-nullable, so only its size and then each element go out; for two items that
        // is 2 followed by two element payloads.
        val disambiguations = disambiguations
        parcel.writeInt(disambiguations.size)
        for (response in disambiguations) {
            response.writeToParcel(parcel, flags)
        }
        val draftEntry = draftEntry
        if (draftEntry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            draftEntry.writeToParcel(parcel, flags)
        }
        // A null list writes just 0, while an empty list writes 1 and then a size of 0, so the
        // reader can tell null apart from empty.
        val entryResponseEntities = entryResponseEntities
        if (entryResponseEntities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entryResponseEntities.size)
            for (response in entryResponseEntities) {
                response.writeToParcel(parcel, flags)
            }
        }
        val pinnedEntryResponseData = pinnedEntryResponseData
        if (pinnedEntryResponseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pinnedEntryResponseData.writeToParcel(parcel, flags)
        }
        val entryCountsResponseEntity = entryCountsResponseEntity
        if (entryCountsResponseEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            entryCountsResponseEntity.writeToParcel(parcel, flags)
        }
        // The id goes out as a long after its flag, so the reader must use readLong here rather
        // than readInt.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Booleans take a full int each, 1 or 0, and are read back as non-zero checks.
        parcel.writeInt(if (isAmaTopic) 1 else 0)
        parcel.writeInt(if (isTrackable) 1 else 0)
        parcel.writeInt(if (isTracked) 1 else 0)
        val pageCount = pageCount
        if (pageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageCount)
        }
        val pageIndex = pageIndex
        if (pageIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageIndex)
        }
        val pageSize = pageSize
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        // writeString handles null itself, so the three strings need no presence flag.
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(editContent)
        val videoResponseEntity = videoResponseEntity
        // The video is the last field, so the early return on null leaves nothing else unwritten.
        if (videoResponseEntity == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        videoResponseEntity.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EksiEntriesResponse> {
        override fun createFromParcel(parcel: Parcel): EksiEntriesResponse {
            val disambiguationCount = parcel.readInt()
            // The count read first sizes the list and bounds the loop, and each element consumes
            // its own bytes in turn.
            val disambiguations = ArrayList<EntryDisambiguationsResponse>(disambiguationCount)
            for (i in 0 until disambiguationCount) {
                disambiguations.add(EntryDisambiguationsResponse.CREATOR.createFromParcel(parcel))
            }
            // parcelableCreator looks up the type's CREATOR through kotlinx.parcelize. Other
            // fields name CREATOR directly, and both forms read the same bytes.
            val draftEntry = if (parcel.readInt() == 0) null else parcelableCreator<DraftEntryResponse>().createFromParcel(parcel)
            val entryResponseEntities: ArrayList<EntryResponse>?
            if (parcel.readInt() == 0) {
                entryResponseEntities = null
            } else {
                val entryCount = parcel.readInt()
                entryResponseEntities = ArrayList(entryCount)
                for (i in 0 until entryCount) {
                    entryResponseEntities.add(parcelableCreator<EntryResponse>().createFromParcel(parcel))
                }
            }
            val pinnedEntryResponseData =
                if (parcel.readInt() == 0) null else parcelableCreator<EntryResponse>().createFromParcel(parcel)
            val entryCountsResponseEntity =
                if (parcel.readInt() == 0) null else EntryCountsResponse.CREATOR.createFromParcel(parcel)
            // readLong only runs when the flag is non-zero, which mirrors the writer.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val isAmaTopic = parcel.readInt() != 0
            val isTrackable = parcel.readInt() != 0
            val isTracked = parcel.readInt() != 0
            val pageCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageIndex = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            val slug = parcel.readString()
            val title = parcel.readString()
            val editContent = parcel.readString()
            val videoResponseEntity =
                if (parcel.readInt() != 0) VideoResponse.CREATOR.createFromParcel(parcel) else null
            // The arguments are positional, so their order must follow the constructor's
            // declaration order.
            return EksiEntriesResponse(
                disambiguations,
                draftEntry,
                entryResponseEntities,
                pinnedEntryResponseData,
                entryCountsResponseEntity,
                id,
                isAmaTopic,
                isTrackable,
                isTracked,
                pageCount,
                pageIndex,
                pageSize,
                slug,
                title,
                editContent,
                videoResponseEntity
            )
        }

        /**
         * The array holds size null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<EksiEntriesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
