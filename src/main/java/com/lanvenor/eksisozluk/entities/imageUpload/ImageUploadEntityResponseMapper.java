/*
 * Converts a domain image-upload result into an ImageUploadResponse by copying its image key, URL,
 * progress, CDN URL and error message.
 */
package com.lanvenor.eksisozluk.entities.imageUpload;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity;

public final class ImageUploadEntityResponseMapper
        extends FlowableMapper<ImageUploadResponseEntity, ImageUploadResponse> {
    @Override
    public ImageUploadResponse mapFrom(ImageUploadResponseEntity input) {
        String imageKey = input.getImageKey();
        String url = input.getUrl();
        String errorKey = input.getErrorMessage();
        double progress = input.getProgressStatus();
        String cdnUrl = input.getCdnUrl();
        // The fourth constructor argument is always null. The error message is passed in the last
        // position, after the CDN URL.
        return new ImageUploadResponse(imageKey, url, progress, null, cdnUrl, errorKey);
    }
}
