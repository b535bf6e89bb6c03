/*
 * Holds one deleted entry so it can pass through a Parcel and feed a RecyclerView list differ. The
 * companion acts as the Parceler: write stores the content with its spans and then the other
 * fields one by one, and create must read them back in exactly that sequence. The two transient
 * flags are not stored and come back as false.
 */
package com.lanvenor.eksisozluk.entities.trashEntry

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrashEntryResponse(
    var canResurrect: Boolean? = false,
    var deleteDate: String? = "",
    var description: String? = "",
    var entryContent: SpannableStringBuilder? = SpannableStringBuilder(),
    var entryId: Long = 0,
    var resurrectionStatus: Int? = 0,
    var selfDeleted: Boolean? = false,
    var title: TitleResponse? = TitleResponse(),
    @Transient var expandFlag: Boolean = false,
    @Transient var isDelete: Boolean = false,
):Parcelable{
    companion object : Parceler<TrashEntryResponse> {

        /**
         * Both checks return false, so DiffUtil counts every item as different and reports
         * removals and insertions instead of moves or in-place changes.
         */
        val diffUtil = object : DiffUtil.ItemCallback<TrashEntryResponse>() {

            override fun areItemsTheSame(oldItem: TrashEntryResponse, newItem: TrashEntryResponse) = false

            override fun areContentsTheSame(oldItem: TrashEntryResponse, newItem: TrashEntryResponse) = false
        }

        // The title is not written; reading yields a default title.
        override fun create(parcel: Parcel): TrashEntryResponse {
            // If write stored a null content, it reads back as null here, not as an empty builder.
            val content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            // Named arguments are evaluated in the order written here, so the parcel reads must
            // stay listed in the same order as the writes.
            return TrashEntryResponse(
                entryContent = content?.let { SpannableStringBuilder(it) },
                canResurrect = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                deleteDate = parcel.readString(),
                description = parcel.readString(),
                entryId = parcel.readLong(),
                resurrectionStatus = parcel.readValue(Int::class.java.classLoader) as Int?,
                selfDeleted = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            )
        }

        override fun TrashEntryResponse.write(parcel: Parcel, flags: Int) {
            // TextUtils.writeToParcel keeps the spans of the content. create reads them back
            // in the same order.
            TextUtils.writeToParcel(entryContent, parcel, flags)
            // writeValue tags the type and accepts null, so a null flag or status comes back as
            // null rather than false or zero.
            parcel.writeValue(canResurrect)
            parcel.writeString(deleteDate)
            parcel.writeString(description)
            parcel.writeLong(entryId)
            parcel.writeValue(resurrectionStatus)
            parcel.writeValue(selfDeleted)
        }
    }
}
