/*
 * Image-loading target contract. A lifecycle-aware receiver holds its current request and reports
 * or accepts a target size. It is told when a load starts, fails or is cleared, each with a
 * drawable, and it receives the finished resource.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleCallbacks {
    void clearRequest(com.bumptech.glide.request.a request);

    TargetSize getSize();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void setRequest(com.bumptech.glide.request.a request);

    void setSize(TargetSize size);
}
