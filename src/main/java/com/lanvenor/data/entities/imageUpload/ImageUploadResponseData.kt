/*
 * Gson target for an image upload reply; errorMessage has no SerializedName, so it binds to the
 * key errorMessage.
 */
package com.lanvenor.data.entities.imageUpload

import com.google.gson.annotations.SerializedName

data class ImageUploadResponseData(
    @SerializedName("ImageKey") var imageKey: String?,
    @SerializedName("Url") var url: String?,
    @SerializedName("CdnUrl") var cdnUrl: String?,
    var errorMessage: String?,
)
