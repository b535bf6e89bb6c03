/*
 * Gson model pairing an entry id with its list of image details; both stay null when the JSON
 * omits them.
 */
package com.lanvenor.data.entities.editEntryContent

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.images.ImageResponseData

data class EntryImageInfoResponseData(
    @SerializedName("EntryId")
    var entryId: Long? = null,

    @SerializedName("ImageDetails")
    var imageDetails: List<ImageResponseData>? = null
)
