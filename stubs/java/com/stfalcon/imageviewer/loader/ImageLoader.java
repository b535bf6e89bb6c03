/*
 * Stand-in for StfalconImageViewer (not served by any registry): the app's image loader hook,
 * called members only.
 */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Puts the image an item stands for into the viewer's ImageView. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
