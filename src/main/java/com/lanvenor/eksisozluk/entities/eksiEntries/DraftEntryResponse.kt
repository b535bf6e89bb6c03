/*
 * Holds a draft entry's nullable text and creation time; Parcelize generates its parcel code.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftEntryResponse(
    var content: String?,
    var created: String? = null
) : Parcelable
