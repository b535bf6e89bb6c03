package com.lanvenor.data.entities.images

import app.core.NamedAlias

/**
 * Every field has a default, so an empty instance is valid; IsDeleted starts false rather than
 * null.
 */
data class ImageResponseData(
    @NamedAlias("CdnUrl") var cdnUrl: String? = null,
    @NamedAlias("Extension") var extension: String? = null,
    @NamedAlias("ImageKey") var imageKey: String? = null,
    @NamedAlias("Path") var path: String? = null,
    @NamedAlias("ThumbnailUrl") var thumbnailUrl: String? = null,
    @NamedAlias("IsDeleted") var IsDeleted: Boolean? = false,
    @NamedAlias("EntryId") var entryId: Long? = null
)
