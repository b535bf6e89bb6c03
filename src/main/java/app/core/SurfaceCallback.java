/*
 * Callbacks for a SurfaceHolder being created, changed and released, and for a SurfaceTexture
 * being updated, resized and released; onTextureUpdated returns a boolean to its caller.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * Callbacks for SurfaceTexture and SurfaceHolder events.
 */
public interface SurfaceCallback {
    void onHolderCreated(SurfaceHolder surfaceHolder);
    void onHolderReleased(SurfaceHolder surfaceHolder);
    boolean onTextureUpdated(SurfaceTexture surface);
    void onHolderChanged(SurfaceHolder surfaceHolder, int n, int n2, int n3);
    void onTextureReleased(SurfaceTexture surfaceTexture);
    void onTextureSizeChanged(SurfaceTexture surfaceTexture, int n, int n2);
}
