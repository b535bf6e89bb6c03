/*
 * Base image-load target that keeps the request handed to it and ignores lifecycle and load
 * events.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class BasePresenterHolder implements ImageTarget {

    public ImageRequest presenter;

    public BasePresenterHolder() {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Returns whatever setSize last stored, or null before any call; a subclass overriding one
     * accessor should override both.
     */
    @Override
    public ImageRequest getSize() {
        return this.presenter;
    }

    @Override
    public void setSize(ImageRequest request) {
        this.presenter = request;
    }

    /**
     * The load callbacks are no-ops here; subclasses override the ones they need.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
