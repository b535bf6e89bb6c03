/*
 * Parcelable pairing of an entry id with its image details; the id defaults to null and the list
 * to empty.
 */
package com.lanvenor.eksisozluk.entities.editEntryContent

import android.os.Parcelable

import com.lanvenor.eksisozluk.entities.images.UserImageResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryImageInfoResponse(
    var entryId: Long? = null,
    var imageDetails: List<UserImageResponse>? = emptyList(),
) : Parcelable
