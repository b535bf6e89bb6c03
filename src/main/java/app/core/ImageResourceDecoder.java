/*
 * Wraps an already decoded object in a resource, with type choosing how: 0 wraps a File, 1 wraps a
 * Bitmap, and any other value wraps a Drawable. handles returns true for every type and input, so
 * the caller must pass an object that matches type, or the cast in decode fails.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageResourceDecoder implements ModelDecoder {
    public final int type;

    public ImageResourceDecoder(int data) {
        this.type = data;
    }

    @Override
    public final SizedResource decode(Object obj, int i, int i2, LoadOptions options) {
        switch (this.type) {
            case 0:
                return new ResourceHolder((File) obj);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new ResourceHolder(bitmap);
            default:
                Drawable drawable = (Drawable) obj;
                // A null drawable yields a null resource rather than an exception.
                if (drawable != null) {
                    return new DrawableResource(drawable, 1);
                }
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj, LoadOptions options) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
