/*
 * Maps an image-upload response to its domain entity, replacing each missing string with an empty
 * one.
 */
package com.lanvenor.data.entities.imageUpload;

import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity;

public final class ImageUploadResponseEntityMapper {
    /**
     * The ratio comes from the caller, not the response, and is stored unchanged between the URL
     * and the CDN URL.
     */
    public final ImageUploadResponseEntity mapToEntity(ImageUploadResponseData dataEntity, double ratio) {
        return new ImageUploadResponseEntity(
                dataEntity.getImageKey() != null ? dataEntity.getImageKey() : "",
                dataEntity.getUrl() != null ? dataEntity.getUrl() : "",
                ratio,
                dataEntity.getCdnUrl() != null ? dataEntity.getCdnUrl() : "",
                dataEntity.getErrorMessage() != null ? dataEntity.getErrorMessage() : "");
    }
}
