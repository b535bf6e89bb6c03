/*
 * Holds the context, image uri, a weakly held crop view and a requested size for loading an image
 * into that view, and acts as a coroutine scope whose context pairs the main dispatcher with its
 * own job.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class CropBitmapLoader implements CoroutineScope2 {
    public final WeakReference viewRef;
    public final Context context;
    public final Uri uri;
    public final int reqWidth;
    public final int reqHeight;
    public CoroutineJob job;

    public CropBitmapLoader(Context context, CropImageView cropImageView, Uri uri) {
        this.context = context;
        this.uri = uri;
        viewRef = new WeakReference(cropImageView);
        this.job = new CoroutineJobImpl();
        DisplayMetrics metrics = cropImageView.getResources().getDisplayMetrics();
        float f = metrics.density;
        double scale = 1.0;
        // Dividing by a density above 1 turns screen pixels into roughly dp units: at density 2.75
        // a 1080x2400 screen gives 392x872 after truncation, while density 1 or below keeps the
        // full pixel size.
        if (f > 1) scale = 1.0 / f;
        int width = metrics.widthPixels;
        this.reqWidth = (int) (width * scale);
        int height = metrics.heightPixels;
        this.reqHeight = (int) (height * scale);
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        // touches the dispatcher registry before the main dispatcher is used
        TaskDispatcher unusedDispatcher = DispatcherRegistry.dispatcher;
        return MainDispatcherRegistry.dispatcher.plus(job);
    }
}
