/*
 * Closes the image viewer screen when its image dialog is dismissed.
 */
package app.core;

import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.stfalcon.imageviewer.listeners.OnDismissListener;

import java.util.List;

/** Closing the image viewer's dialog (its images) closes the viewer screen too. */
public final class ImageListListener implements OnDismissListener {
    public final int kind;
    public final ImageViewerNewApiActivity activity;
    public final List<String> images;

    public ImageListListener(int kind, ImageViewerNewApiActivity activity, List<String> images) {
        this.kind = kind;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onDismiss() {
        // The kind and images kept at construction play no part here: every dismissal finishes the
        // activity.
        activity.finish();
    }
}
