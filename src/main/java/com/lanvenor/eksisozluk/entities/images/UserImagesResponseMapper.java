/*
 * Turns a domain page of a user's images into a UserImagesResponse. mapFrom copies the caption and
 * the paging numbers. It maps each image through mapToImages and the stat owner through
 * mapToAuthorEntity. A null caption, null image strings, a null image list and a null owner are
 * all replaced with empty values, so none of these fields in the result is null.
 */
package com.lanvenor.eksisozluk.entities.images;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.images.ImageResponseEntity;
import com.lanvenor.domain.entities.images.UserImagesResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserImagesResponseMapper
        extends FlowableMapper<UserImagesResponseEntity, UserImagesResponse> {
    /**
     * Keeps only the author's id and nick. Every other AuthorResponse argument gets a fixed blank,
     * false or null value.
     */
    private final AuthorResponse mapToAuthorEntity(AuthorResponseEntity input) {
        return new AuthorResponse(input.getId(), input.getNick(), "", false, false, null, false, false, false, false);
    }

    /**
     * Each null string becomes "", so the UserImageResponse holds no null strings. entryId is
     * copied as is, and the last constructor argument is always false.
     */
    private final UserImageResponse mapToImages(ImageResponseEntity input) {
        String cdnUrl = input.getCdnUrl();
        if (cdnUrl == null) {
            cdnUrl = "";
        }
        String imageKey = input.getImageKey();
        if (imageKey == null) {
            imageKey = "";
        }
        long entryId = input.getEntryId();
        String extension = input.getExtension();
        if (extension == null) {
            extension = "";
        }
        String path = input.getPath();
        if (path == null) {
            path = "";
        }
        String thumbnailUrl = input.getThumbnailUrl();
        if (thumbnailUrl == null) {
            thumbnailUrl = "";
        }
        return new UserImageResponse(cdnUrl, extension, imageKey, path, thumbnailUrl, entryId, false);
    }

    @Override
    public UserImagesResponse mapFrom(UserImagesResponseEntity input) {
        List emptyList;
        String caption = input.getCaption();
        if (caption == null) {
            caption = "";
        }
        int pageSize = input.getPageSize();
        int pageIndex = input.getPageIndex();
        int pageCount = input.getPageCount();
        List<ImageResponseEntity> imagesInput = input.getImages();
        if (imagesInput != null) {
            Iterable<ImageResponseEntity> iterable = imagesInput;
            Collection<UserImageResponse> destination =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ImageResponseEntity image : iterable) {
                destination.add(mapToImages(image));
            }
            emptyList = (List) destination;
        } else {
            // A null image list gives Kotlin's shared empty list, so callers get an empty page
            // instead of null.
            emptyList = EmptyList.INSTANCE;
        }
        int rowCount = input.getRowCount();
        AuthorResponseEntity statOwnerInput = input.getStatOwner();
        AuthorResponse statOwner = statOwnerInput != null ? mapToAuthorEntity(statOwnerInput) : null;
        // A missing stat owner falls back to a default-constructed AuthorResponse, so statOwner is
        // never null in the result.
        if (statOwner == null) {
            statOwner = new AuthorResponse();
        }
        return new UserImagesResponse(caption, emptyList, pageCount, pageIndex, pageSize, rowCount, statOwner);
    }
}
