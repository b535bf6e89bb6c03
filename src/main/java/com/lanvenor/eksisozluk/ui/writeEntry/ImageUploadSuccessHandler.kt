/*
 * Runs when an upload result arrives: it mirrors the result onto a shared response object, then
 * changes the view model's edit content, creating that content first if absent.
 */
package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse

/**
 * Copies the image-upload result onto [response] and, once the image has a key,
 * puts the new image at the front of the edited entry's image list.
 */
internal class ImageUploadSuccessHandler(
    private val response: ImageUploadResponse,
    private val viewModel: WriteEntryVM,
) : (ImageUploadResponseEntity) -> Unit {
    override fun invoke(entity: ImageUploadResponseEntity) {
        val hasNoKey = entity.imageKey == ""
        response.progressStatus = entity.progressStatus
        // Without a key, only the status and error are copied, and the image list is left
        // unchanged.
        if (hasNoKey) {
            response.errorMessage = entity.errorMessage
            entity.progressStatus
            return
        }

        response.imageKey = entity.imageKey
        response.url = entity.url
        response.errorMessage = entity.errorMessage
        response.cdnUrl = entity.cdnUrl

        // Created here so that the non-null assertions below cannot fail.
        if (viewModel.editEntryContent == null) {
            viewModel.setEditEntryContent(EditEntryContentResponse())
        }

        val uploadedImage = viewModel.imageUploadMapper.mapFrom(entity)
        // A missing image info or a missing list counts as empty.
        val existingImages = viewModel.editEntryContent!!.entryImageInfo?.imageDetails ?: emptyList()
        val updatedImages =
            if (existingImages.isEmpty()) {
                listOf(WriteEntryVM.toEntryImage(uploadedImage))
            } else {
                // Copies the list so the new image goes first: for example, [a, b] becomes [new,
                // a, b].
                existingImages.toMutableList().apply {
                    add(index = 0, element = WriteEntryVM.toEntryImage(uploadedImage))
                }.toList()
            }
        // The safe call stores the list only when entryImageInfo is not null.
        viewModel.editEntryContent!!.entryImageInfo?.imageDetails = updatedImages
    }
}
