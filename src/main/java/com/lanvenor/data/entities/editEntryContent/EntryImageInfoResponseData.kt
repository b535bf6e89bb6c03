package com.lanvenor.data.entities.editEntryContent

import `__`.m00
import com.lanvenor.data.entities.images.ImageResponseData

/**
 * imageDetails may be null or an empty list. Callers should treat both as "no images" unless the
 * difference matters to them.
 */
data class EntryImageInfoResponseData(
    @m00("EntryId")
    var entryId: Long? = null,

    @m00("ImageDetails")
    var imageDetails: List<ImageResponseData>? = null
)
