/*
 * Turns an edit-entry-content response from the data layer into its domain entity, replacing each
 * null field it reads with an empty string, zero or false. mapToEntity is the public entry point.
 * It calls mapToImageInfo, which maps each image through mapToImages, so nested image data gets
 * the same defaults.
 */
package com.lanvenor.data.entities.editEntryContent;

import com.lanvenor.data.entities.images.ImageResponseData;
import com.lanvenor.domain.entities.editEntryContent.EditEntryContentResponseEntity;
import com.lanvenor.domain.entities.editEntryContent.EntryImageInfoResponseEntity;
import com.lanvenor.domain.entities.images.ImageResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class EditEntryContentEntityMapper {

    /**
     * Each of the seven fields falls back on its own, so a partly filled image keeps what it has;
     * for example, a set cdn url with a null extension gives that url and an empty extension.
     */
    private final ImageResponseEntity mapToImages(ImageResponseData imageResponseData) {
        return new ImageResponseEntity(
                imageResponseData.getCdnUrl() != null ? imageResponseData.getCdnUrl() : "",
                imageResponseData.getExtension() != null ? imageResponseData.getExtension() : "",
                imageResponseData.getImageKey() != null ? imageResponseData.getImageKey() : "",
                imageResponseData.getEntryId() != null ? imageResponseData.getEntryId() : 0L,
                imageResponseData.getPath() != null ? imageResponseData.getPath() : "",
                imageResponseData.getThumbnailUrl() != null ? imageResponseData.getThumbnailUrl() : "",
                imageResponseData.getIsDeleted() != null ? imageResponseData.getIsDeleted() : false
        );
    }

    private final EntryImageInfoResponseEntity mapToImageInfo(EntryImageInfoResponseData entryImageInfoResponseData) {
        List<ImageResponseData> imageDetails = entryImageInfoResponseData.getImageDetails();
        List<ImageResponseEntity> images;
        if (imageDetails != null) {
            // Presized to the source list so adding never resizes; images keep their source order.
            images = new ArrayList<>(imageDetails.size());
            for (ImageResponseData imageDetail : imageDetails) {
                images.add(mapToImages(imageDetail));
            }
        } else {
            // A null image list becomes Kotlin's shared read-only empty list rather than null.
            // Adding to it throws UnsupportedOperationException. The raw cast lets it be assigned
            // to the entity-typed list.
            images = (List) EmptyList.INSTANCE;
        }
        return new EntryImageInfoResponseEntity(
                entryImageInfoResponseData.getEntryId() != null ? entryImageInfoResponseData.getEntryId() : 0L,
                images
        );
    }

    public final EditEntryContentResponseEntity mapToEntity(EditEntryContentResponseData editEntryContentResponseData) {
        return new EditEntryContentResponseEntity(
                editEntryContentResponseData.getContent() != null ? editEntryContentResponseData.getContent() : "",
                editEntryContentResponseData.getEntryImageInfo() != null ?
                        mapToImageInfo(editEntryContentResponseData.getEntryImageInfo()) :
                        // both fields use their defaults
                        new EntryImageInfoResponseEntity(),
                Long.valueOf(editEntryContentResponseData.getId() != null ? editEntryContentResponseData.getId() : 0L),
                editEntryContentResponseData.getTitle() != null ? editEntryContentResponseData.getTitle() : ""
        );
    }

}
