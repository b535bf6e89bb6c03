/*
 * Gson target for one image record; built with no arguments, every field is null except IsDeleted,
 * which starts as false.
 */
package com.lanvenor.data.entities.images

import com.google.gson.annotations.SerializedName

data class ImageResponseData(
    @SerializedName("CdnUrl") var cdnUrl: String? = null,
    @SerializedName("Extension") var extension: String? = null,
    @SerializedName("ImageKey") var imageKey: String? = null,
    @SerializedName("Path") var path: String? = null,
    @SerializedName("ThumbnailUrl") var thumbnailUrl: String? = null,
    @SerializedName("IsDeleted") var IsDeleted: Boolean? = false,
    @SerializedName("EntryId") var entryId: Long? = null
)
