/*
 * Image transformation that returns the given resource unchanged for any width and height, writes
 * nothing into the disk cache key, and is shared through one static instance.
 */
package app.core;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation
implements ImageTransformation {

    public static final IdentityTransformation INSTANCE;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final SizedResource transform(Context context, SizedResource sizedResource, int width, int height) {
        return sizedResource;
    }

    static {
        IdentityTransformation identityTransformation = new IdentityTransformation();
        INSTANCE = identityTransformation;
    }
}
