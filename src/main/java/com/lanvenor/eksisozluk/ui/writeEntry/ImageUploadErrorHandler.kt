package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse

/**
 * Sets the progress status of [response] to 5.0 on an upload error and, unless
 * [isRecoverable] is set, calls [WriteEntryVM.handleUploadFailure].
 */
internal class ImageUploadErrorHandler(
    private val response: ImageUploadResponse,
    private val isRecoverable: Boolean,
    private val viewModel: WriteEntryVM,
) : (Throwable) -> Unit {
    /**
     * Progress status is set for every error; only a non-recoverable one reaches the view model's
     * failure handler.
     */
    override fun invoke(error: Throwable) {
        response.progressStatus = 5.0
        if (!isRecoverable) {
            viewModel.handleUploadFailure()
        }
    }
}
