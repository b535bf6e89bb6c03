package com.lanvenor.eksisozluk.entities.trashEntry

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * The custom Parceler replaces the generated parcel code for every field.
 */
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

        val diffUtil = object : DiffUtil.ItemCallback<TrashEntryResponse>() {

            // Returning false means no old and new items are ever matched, so each update treats
            // every row as new.
            override fun areItemsTheSame(oldItem: TrashEntryResponse, newItem: TrashEntryResponse) = false

            override fun areContentsTheSame(oldItem: TrashEntryResponse, newItem: TrashEntryResponse) = false
        }

        // Only the entry content is written; reading always yields a default instance.
        override fun create(parcel: Parcel): TrashEntryResponse {
            return TrashEntryResponse()
        }

        override fun TrashEntryResponse.write(parcel: Parcel, flags: Int) {
            // TextUtils.writeToParcel keeps the spans of the content. create never reads them
            // back.
            TextUtils.writeToParcel(entryContent, parcel, flags)
        }
    }
}
