/*
 * Carries one image upload's key, URLs, progress value and error text, each defaulting to empty or
 * zero.
 */
package com.lanvenor.domain.entities.imageUpload

data class ImageUploadResponseEntity(
    var imageKey: String = "",
    var url: String = "",
    var progressStatus: Double = 0.0,
    var cdnUrl: String? = "",
    var errorMessage: String? = ""
)
