/*
 * Converts a paged user-images response from the server into its domain entity, and replaces each
 * missing value with a fixed default so the result holds no null. mapToEntity reads the paging
 * numbers, maps each image through mapToImages and maps the stat owner through mapToAuthorEntity,
 * then assembles the result. The class has no fields, so one instance can be reused for any number
 * of calls.
 */
package com.lanvenor.data.entities.images;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.images.ImageResponseEntity;
import com.lanvenor.domain.entities.images.UserImagesResponseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserImagesResponseEntityMapper {
    // Only id and nick are set; the remaining fields take their defaults.
    private AuthorResponseEntity mapToAuthorEntity(AuthorResponseData data) {
        return new AuthorResponseEntity(data.getId(), data.getNick(), "", false, false, null, false, false);
    }

    /**
     * Each null string becomes "", a null isDeleted becomes false and a null entryId becomes 0L,
     * so an image that carries only a cdnUrl still maps without error.
     */
    private ImageResponseEntity mapToImages(ImageResponseData data) {
        String cdnUrl = data.getCdnUrl();
        String str = "";
        if (cdnUrl == null) {
            cdnUrl = "";
        }
        String emptyString2 = cdnUrl;
        String imageKey = data.getImageKey();
        if (imageKey == null) {
            imageKey = "";
        }
        String emptyString3 = imageKey;
        String extension = data.getExtension();
        if (extension == null) {
            extension = "";
        }
        String emptyString4 = extension;
        String path = data.getPath();
        if (path == null) {
            path = "";
        }
        String emptyString5 = path;
        String thumbnailUrl = data.getThumbnailUrl();
        if (thumbnailUrl != null) {
            str = thumbnailUrl;
        }
        String emptyString6 = str;
        Boolean isDeleted = data.getIsDeleted();
        boolean bool = isDeleted != null ? isDeleted.booleanValue() : false;
        Long entryId = data.getEntryId();
        // The constructor takes extension before imageKey, which is the reverse of the order they
        // are read above, so keep that order when editing this call.
        return new ImageResponseEntity(emptyString2, emptyString4, emptyString3, entryId != null ? entryId.longValue() : 0L, emptyString5, emptyString6, bool);
    }

    /**
     * Null caption becomes "", and null pageSize, pageIndex, pageCount and rowCount each become 0.
     */
    public final UserImagesResponseEntity mapToEntity(UserImagesResponseData data) {
        List images;
        String caption = data.getCaption();
        if (caption == null) {
            caption = "";
        }
        String str2 = caption;
        Integer pageSize = data.getPageSize();
        int intValue = pageSize != null ? pageSize.intValue() : 0;
        Integer pageIndex = data.getPageIndex();
        int intValue2 = pageIndex != null ? pageIndex.intValue() : 0;
        Integer pageCount = data.getPageCount();
        int intValue3 = pageCount != null ? pageCount.intValue() : 0;
        List<ImageResponseData> images2 = data.getImages();
        // A missing image list maps to Kotlin's shared immutable EmptyList, so the result's list
        // cannot be added to in that case.
        if (images2 == null) {
            images = EmptyList.INSTANCE;
        } else {
            // collectionSizeOrDefault returns the list's size here, so the ArrayList is presized,
            // and images keep their input order: three inputs give three entities at the same
            // indexes.
            List newArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images2, 10));
            Iterator<ImageResponseData> it = images2.iterator();
            while (it.hasNext()) {
                newArrayList.add(mapToImages(it.next()));
            }
            images = newArrayList;
        }
        Integer rowCount = data.getRowCount();
        int intValue4 = rowCount != null ? rowCount.intValue() : 0;
        AuthorResponseData statOwner = data.getStatOwner();
        AuthorResponseEntity emptyStatOwner = statOwner != null ? mapToAuthorEntity(statOwner) : null;
        // A missing stat owner yields a default-constructed author rather than null.
        if (emptyStatOwner == null) {
            emptyStatOwner = new AuthorResponseEntity();
        }
        // The paging values go in as pageCount, pageIndex, pageSize, which is not the order they
        // were read.
        return new UserImagesResponseEntity(str2, images, intValue3, intValue2, intValue, intValue4, emptyStatOwner);
    }
}
