/*
 * One image's urls, key, path, entryId and deleted flag; the Parcelize plugin generates its parcel
 * code.
 */
package com.lanvenor.eksisozluk.entities.images

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserImageResponse(
    var cdnUrl: String = "",
    var extension: String = "",
    var imageKey: String = "",
    var path: String = "",
    var thumbnailUrl: String = "",
    var entryId: Long = 0,
    var isDeleted: Boolean = false
) : Parcelable
