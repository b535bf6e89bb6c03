package com.lanvenor.eksisozluk.entities.imageUpload

import android.net.Uri

/**
 * One image of the entry being written: the local uri until the upload finishes, then the key and
 * addresses the server gave it. progressStatus is updated while it uploads.
 */
data class ImageUploadResponse(
    var imageKey: String = "",
    var url: String = "",
    var progressStatus: Double = 0.0,
    var imageUri: Uri? = null,
    var cdnUrl: String? = "",
    var errorMessage: String? = ""
)
