/*
 * Request manager for the Glide image library. It hands out this codebase's typed builders and
 * options: asResourceType always builds a GlideRequestBuilder, and any options applied reach the
 * base as GlideRequestOptions. loadDrawableWith combines the two steps for a Drawable request
 * keyed by a URL cache key.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class GlideRequestManager extends RequestManagerBase {
    public GlideRequestManager(com.bumptech.glide.Glide glide, RegistrationListener registrationListener, Marker3 marker, Context context) {
        super(glide, registrationListener, marker, context);
    }

    @Override
    public final ResourceRequestBuilder asResourceType(Class cls) {
        return new GlideRequestBuilder(glide, this, cls, context);
    }

    @Override
    public final void applyRequestOptions(BaseFlagsHolder baseFlagsHolder) {
        // Options that are already GlideRequestOptions go up unchanged; anything else is first
        // copied into a new GlideRequestOptions, so the base always receives that type.
        if (baseFlagsHolder instanceof GlideRequestOptions) {
            super.applyRequestOptions(baseFlagsHolder);
        } else {
            super.applyRequestOptions(new GlideRequestOptions().applyOptions(baseFlagsHolder));
        }
    }

    @Override
    public final ResourceRequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    /**
     * Builds a Drawable request whose model is the given URL cache key, returned for the caller to
     * chain further.
     */
    public final GlideRequestBuilder loadDrawableWith(UrlCacheKey urlCacheKey) {
        GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) asResourceType(Drawable.class);
        glideRequestBuilder.setModel(urlCacheKey);
        return glideRequestBuilder;
    }
}
