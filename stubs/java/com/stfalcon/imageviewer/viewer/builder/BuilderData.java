/*
 * Stand-in for StfalconImageViewer (not served by any registry): the viewer's settings, with the
 * members the app sets.
 */
package com.stfalcon.imageviewer.viewer.builder;

import android.view.View;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public final class BuilderData<T> {
    public final List<T> images;
    public final ImageLoader<T> imageLoader;
    public int startPosition;
    public boolean hiddenStatusBar = true;
    public OnImageChangeListener pageChangeListener;
    public OnDismissListener dismissListener;
    /** Drawn over the images (buttons, texts), or none. */
    public View overlayView;

    public BuilderData(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
