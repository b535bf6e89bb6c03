/*
 * Parcelable holder of an entry's content, id and title, all null by default, while its image info
 * defaults to an empty instance.
 */
package com.lanvenor.eksisozluk.entities.editEntryContent

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditEntryContentResponse(
    var content: String? = null,
    var entryImageInfo: EntryImageInfoResponse? = EntryImageInfoResponse(),
    var id: Long? = null,
    var title: String? = null,
) : Parcelable
