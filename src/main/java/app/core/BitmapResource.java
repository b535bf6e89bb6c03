/*
 * Presents two kinds of resource behind one SizedResource interface: a Bitmap tied to a
 * BitmapPool, or a BitmapDrawable built over another sized resource. The type field is fixed by
 * the constructor that ran and picks the branch in every method. For type 0, value holds the
 * Bitmap and resource holds the pool it goes back to on recycle. For type 1, value holds the
 * Resources and resource holds the inner resource, which receives the size, initialize and recycle
 * calls.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements SizedResource, Initializable {
    // 0: pooled bitmap, 1: drawable wrapping another resource's bitmap.
    public final int type;
    public final Object value;
    public final Object resource;

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        this.type = 0;
        ZipSupport.requireNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        ZipSupport.requireNotNull(bitmapPool, "BitmapPool must not be null");
        this.resource = bitmapPool;
    }

    /**
     * A null bitmap yields null instead of reaching the constructor, which would reject it through
     * requireNotNull.
     */
    public static BitmapResource obtain(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap);
    }

    @Override
    public final Object get() {
        // Type 1 builds a new BitmapDrawable on every call, around whatever bitmap the inner
        // resource returns at that moment.
        switch (this.type) {
            case 0:
                return (Bitmap) this.value;
            default:
                Bitmap bitmap = (Bitmap) ((SizedResource) this.resource).get();
                Resources resources = (Resources) this.value;
                return new BitmapDrawable(resources, bitmap);
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                // The reported size is the bitmap's byte count as computed by BitmapUtil.
                return BitmapUtil.getBitmapByteSize((Bitmap) this.value);
            default:
                return ((SizedResource) this.resource).getSize();
        }
    }

    @Override
    public final void initialize() {
        switch (this.type) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                break;
            default:
                SizedResource sizedResource = (SizedResource) this.resource;
                // An inner resource that does not implement Initializable is left as it is.
                if (sizedResource instanceof Initializable) {
                    ((Initializable) sizedResource).initialize();
                }
                break;
        }
    }

    public BitmapResource(Resources resources, SizedResource sizedResource) {
        this.type = 1;
        ZipSupport.requireNotNull(resources, "Argument must not be null");
        this.value = resources;
        ZipSupport.requireNotNull(sizedResource, "Argument must not be null");
        this.resource = sizedResource;
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                ((BitmapPool) this.resource).put((Bitmap) this.value);
                break;
            default:
                ((SizedResource) this.resource).recycle();
                break;
        }
    }

    @Override
    public final Class getResourceClass() {
        // The class reported here matches what get returns for each type.
        switch (this.type) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }
}
