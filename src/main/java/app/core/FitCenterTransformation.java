/*
 * Glide bitmap transformation that scales an image to fit inside the requested size, handing the
 * scaling and the bitmap pool to BitmapLock.fitCenter. The cache key comes from a fixed id string,
 * so all instances produce the same key.
 */
package app.core;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BaseTransformation {

    /**
     * Encoded once with the cache-key charset; updateDigest feeds these same bytes for every
     * instance.
     */
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKeys.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public final Bitmap transform(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapLock.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Instances hold no state of their own, so equals only checks the type and hashCode returns
     * one constant, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
