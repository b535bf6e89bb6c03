/*
 * Holds one direct message's styled and raw text, its date and display strings, thread, direction,
 * unread and status values, and parcels only part of them so the message can be passed between
 * Android components.
 */
package com.lanvenor.eksisozluk.entities.directMessage

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import java.util.Date
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageBodyResponse(

    var content: SpannableStringBuilder? = SpannableStringBuilder(),

    var rawContent: String? = null,

    var date: Date = Date(),

    var dateString: String = "",

    var id: Long = 0,

    var threadId: Int = -1,

    var isOutgoing: Boolean = false,

    var messageSameDayString: String? = null,

    var isUnreadMessage: Boolean = false,

    var status: Int = 1
):Parcelable{

    // Custom parceling: writes and reads back the id, content, date, thread, direction and status
    companion object : Parceler<MessageBodyResponse> {
        /**
         * Fields that are not written, namely rawContent, dateString, messageSameDayString and
         * isUnreadMessage, come back with their defaults; a null content stays null because the
         * ?.let skips the wrap.
         */
        override fun create(parcel: Parcel): MessageBodyResponse = MessageBodyResponse(
            id = parcel.readLong(),
            content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)?.let { SpannableStringBuilder(it) },
            date = Date(parcel.readLong()),
            threadId = parcel.readInt(),
            isOutgoing = parcel.readInt() != 0,
            status = parcel.readInt()
        )

        override fun MessageBodyResponse.write(parcel: Parcel, flags: Int) {
            // The fields are written in the same order that create reads them.
            parcel.writeLong(id)
            TextUtils.writeToParcel(content, parcel, flags)
            // The date travels as epoch milliseconds and is rebuilt with Date(long), so a value of
            // 0 reads back as the epoch.
            parcel.writeLong(date.time)
            parcel.writeInt(threadId)
            // Direction is written as 1 or 0, and create treats any nonzero int as true.
            parcel.writeInt(if (isOutgoing) 1 else 0)
            parcel.writeInt(status)
        }
    }
}
