package app.core;

import android.content.Context;
import android.content.Intent;

import com.lanvenor.eksisozluk.entities.images.UserImageResponse;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;

import java.util.ArrayList;

/**
 * Builds the image viewer's intent with the extras it reads: the image's url, the urls to page
 * through (just this one when none are given), the user image with its position in the list (the
 * viewer reports it back when the image is removed) and whether it is the user's own image.
 */
public final class ImageViewerIntents {
    private ImageViewerIntents() {
    }

    /**
     * Null when there is no url to show. defaults is the Kotlin default-argument mask of the
     * caller; every argument is used as given.
     */
    public static Intent buildImageViewerIntent(Context context, String url, ArrayList<String> urls,
            UserImageResponse userImage, int position, boolean isOwnImage, int defaults) {
        if (url == null || url.length() == 0) {
            return null;
        }
        ArrayList<String> images = urls;
        if (images == null || images.isEmpty()) {
            images = new ArrayList<>();
            images.add(url);
        }
        Intent intent = new Intent(context, ImageViewerNewApiActivity.class);
        intent.putExtra(BundleKeys.imageUrl, url);
        intent.putStringArrayListExtra(BundleKeys.imageUrlList, images);
        intent.putExtra(BundleKeys.isOwnImage, isOwnImage);
        intent.putExtra(BundleKeys.retryCount, position);
        if (userImage != null) {
            intent.putExtra(BundleKeys.userImage, userImage);
        }
        return intent;
    }
}
