/*
 * Converts an entry-edit response into EditEntryContentResponse and turns each missing value into
 * an empty or zero default, so content, title, id and image info are never null. Image info flows
 * from mapFrom through mapToImageInfo, which converts each image with mapToImages. The untyped
 * mapFrom override casts to the entity type and delegates.
 */
package com.lanvenor.eksisozluk.entities.editEntryContent;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.editEntryContent.EditEntryContentResponseEntity;
import com.lanvenor.domain.entities.editEntryContent.EntryImageInfoResponseEntity;
import com.lanvenor.domain.entities.images.ImageResponseEntity;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;

import java.util.ArrayList;
import java.util.List;

public final class EditEntryContentResponseMapper extends FlowableMapper {

    private final EntryImageInfoResponse mapToImageInfo(EntryImageInfoResponseEntity from) {
        Long entryId = from.getEntryId();
        // A missing entry id becomes 0, and a missing image list becomes an empty list rather than
        // null, so the response always holds a list.
        long longValue = entryId != null ? entryId : 0;
        List<ImageResponseEntity> imageDetails = from.getImageDetails();
        ArrayList<UserImageResponse> images;
        if (imageDetails != null) {
            images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageDetails, 10));
            for (ImageResponseEntity image : imageDetails) {
                images.add(mapToImages(image));
            }
        } else {
            images = new ArrayList<>();
        }
        return new EntryImageInfoResponse(
                longValue,
                images
        );
    }

    /**
     * Each missing string field becomes an empty string, while the entry id is passed through
     * unchanged and may stay null.
     */
    private final UserImageResponse mapToImages(ImageResponseEntity from) {
        String cdnUrl;
        String cdnUrl2 = from.getCdnUrl();
        if (cdnUrl2 == null) {
            cdnUrl = "";
        } else {
            cdnUrl = cdnUrl2;
        }
        String imageKey = from.getImageKey();
        if (imageKey == null) {
            imageKey = "";
        }
        String extension = from.getExtension();
        if (extension == null) {
            extension = "";
        }
        String path = from.getPath();
        if (path == null) {
            path = "";
        }
        String thumbnailUrl = from.getThumbnailUrl();
        String str = thumbnailUrl != null ? thumbnailUrl : "";
        boolean isDeleted = from.isDeleted();
        // The constructor takes the fields in the order cdn URL, extension, image key, path,
        // thumbnail URL, which differs from the order they are read above.
        return new UserImageResponse(cdnUrl, extension, imageKey, path, str, from.getEntryId(), isDeleted);
    }

    @Override
    public Object mapFrom(Object o) {
        return mapFrom((EditEntryContentResponseEntity) o);
    }

    public EditEntryContentResponse mapFrom(EditEntryContentResponseEntity entity) {
        String content = entity.getContent();
        if (content == null) {
            content = "";
        }
        Long id = entity.getId();
        long longValue = id != null ? id : 0;
        String title = entity.getTitle();
        if (title == null) {
            title = "";
        }
        EntryImageInfoResponseEntity entryImageInfo = entity.getEntryImageInfo();
        EntryImageInfoResponse emptyImageInfo;
        // With no image info in the entity, a default-constructed EntryImageInfoResponse is used
        // so the response never carries null image info.
        if (entryImageInfo == null || (emptyImageInfo = mapToImageInfo(entryImageInfo)) == null) {
            emptyImageInfo = new EntryImageInfoResponse();
        }

        return new EditEntryContentResponse(
                content,
                emptyImageInfo,
                longValue,
                title
        );
    }
}
