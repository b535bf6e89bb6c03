package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * The image viewer's loader (each image from its url, with Glide) and page listener (the page
 * shown becomes the view model's url, which the menu's actions use).
 */
public final class ImageViewerListener implements ImageLoader<String>, OnImageChangeListener {
    public final ImageViewerNewApiActivity activity;

    public ImageViewerListener(ImageViewerNewApiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    @Override
    public void onImageChange(int position) {
        activity.loadCurrentImage();
    }
}
