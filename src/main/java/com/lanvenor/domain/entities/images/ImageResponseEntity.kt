/*
 * Describes one stored image by its URLs, key, extension, path and entry ID, plus a deleted flag;
 * no field has a default.
 */
package com.lanvenor.domain.entities.images

data class ImageResponseEntity(
    var cdnUrl: String,
    var extension: String,
    var imageKey: String,
    var entryId: Long,
    var path: String,
    var thumbnailUrl: String,
    var isDeleted: Boolean,
)
