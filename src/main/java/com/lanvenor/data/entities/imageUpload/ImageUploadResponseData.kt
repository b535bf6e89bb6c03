package com.lanvenor.data.entities.imageUpload

import app.core.NamedAlias

/**
 * Every field must be passed at construction since none has a default; errorMessage alone carries
 * no NamedAlias.
 */
data class ImageUploadResponseData(
    @NamedAlias("ImageKey") var imageKey: String?,
    @NamedAlias("Url") var url: String?,
    @NamedAlias("CdnUrl") var cdnUrl: String?,
    var errorMessage: String?,
)
