/*
 * Receives a loaded bitmap, keeps it in resource, and posts a message to the handler at the stored
 * uptime. The message carries this target as its obj, so the handler reads the bitmap back from
 * resource.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class HandlerBitmapTarget extends BitmapTargetBase {
    public final Handler handler;
    public final long uptimeMillis;
    public final int what;
    public Bitmap resource;

    public HandlerBitmapTarget(Handler handler, int what, long uptimeMillis) {
        this.handler = handler;
        this.what = what;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final void onCleared(Drawable drawable) {
        // Dropping the reference lets the cleared bitmap be reclaimed.
        this.resource = null;
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // obtainMessage(1, this) gives the message a what of 1 and makes this target its obj.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.uptimeMillis);
    }
}
