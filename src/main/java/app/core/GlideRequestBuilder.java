/*
 * Typed request builder whose overrides mostly call the superclass and cast the result back to
 * GlideRequestBuilder, so chained calls keep this type. Each cast succeeds only when the
 * superclass returns a GlideRequestBuilder. A few methods differ: setModel stores the model
 * itself, lockOptions does nothing, and two helpers preset center cropping or the app's round
 * launcher icon as placeholder.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lanvenor.eksisozluk.R;

public final class GlideRequestBuilder extends RequestBuilderBase {

    public GlideRequestBuilder(com.bumptech.glide.a kglide, Controller kcontroller,
            Class ktransocodeClass, Context kcontext) {
        super(kglide, kcontroller, ktransocodeClass, kcontext);
    }

    @Override
    public final RequestOptionsBase withTransformation(ImageTransformation transformation) {
        // Passes true as the second argument to applyTransformation.
        return (GlideRequestBuilder) applyTransformation(transformation, true);
    }

    @Override
    public final RequestOptionsBase copyOptions() {
        return (GlideRequestBuilder) super.copyOptions();
    }

    /**
     * The empty body replaces the base behaviour, so a call changes no state.
     */
    @Override
    public final void lockOptions() {

    }

    @Override
    public final RequestBuilderBase applyOptions(RequestOptionsBase requestOptions) {
        return (GlideRequestBuilder) super.applyOptions(requestOptions);
    }

    @Override
    public final RequestBuilderBase copyRequest()
    {
        return (GlideRequestBuilder) super.copyRequest();
        }

    /**
     * Does not call the superclass; it records the model, marks it as set and returns this same
     * instance rather than a copy.
     */
    @Override
    public final RequestBuilderBase setModel(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    /**
     * Gives the same result as centerCrop below, since both call super.centerCrop.
     */
    public final GlideRequestBuilder withCenterCropCopy() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    public final GlideRequestBuilder withFallbackIcon() {
        // Uses the app's round launcher icon resource as the placeholder id.
        return (GlideRequestBuilder) super.withPlaceholderId(R.mipmap.ic_launcher_round);
    }

    @Override
    public final GlideRequestBuilder withPlaceholder(Drawable drawable) {
        return (GlideRequestBuilder) super.withPlaceholder(drawable);
    }

    @Override
    public final GlideRequestBuilder withErrorDrawable(Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.withErrorDrawable(fallbackDrawable);
    }

    @Override
    public final RequestOptionsBase applyRequestOptions(RequestOptionsBase f) {
        // Routed through applyOptions, the same path as the applyOptions override above.
        return (GlideRequestBuilder) super.applyOptions(f);
    }

    /**
     * Both clone and cloneOptions go through copyRequest, which copies the request rather than
     * calling copyOptions.
     */
    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final RequestOptionsBase centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final RequestOptionsBase cloneOptions() {
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final RequestOptionsBase transcodeAs(Class resourceClass) {
        return (GlideRequestBuilder) super.transcodeAs(resourceClass);
    }

    @Override
    public final RequestOptionsBase withDiskStrategy(DiskStrategy strategy) {
        return (GlideRequestBuilder) super.withDiskStrategy(strategy);
    }

    @Override
    public final RequestOptionsBase setOption(OptionGroup option) {
        // Stores the given group as the value for OptionGroup.KEY through this class's own
        // setOptionValue override.
        return (GlideRequestBuilder) setOptionValue(OptionGroup.KEY, option);
    }

    @Override
    public final RequestOptionsBase withPlaceholderId(int placeholderId) {
        return (GlideRequestBuilder) super.withPlaceholderId(placeholderId);
    }

    @Override
    public final RequestOptionsBase withDefaults() {
        return (GlideRequestBuilder) super.withDefaults();
    }

    @Override
    public final RequestOptionsBase withNoTransition() {
        return (GlideRequestBuilder) super.withNoTransition();
    }

    @Override
    public final RequestOptionsBase withNoCache() {
        return (GlideRequestBuilder) super.withNoCache();
    }

    @Override
    public final RequestOptionsBase withSize(int width, int height) {
        return (GlideRequestBuilder) super.withSize(width, height);
    }

    @Override
    public final RequestOptionsBase withNoAnimation() {
        return (GlideRequestBuilder) super.withNoAnimation();
    }

    @Override
    public final RequestOptionsBase setOptionValue(RequestOption option, OptionGroup value) {
        return (GlideRequestBuilder) super.setOptionValue(option, value);
    }

    @Override
    public final RequestOptionsBase withDecoder(RequestDecoder decoder) {
        return (GlideRequestBuilder) super.withDecoder(decoder);
    }

    @Override
    public final RequestOptionsBase withThumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder) super.withThumbnail(sizeMultiplier);
    }

    @Override
    public final RequestOptionsBase withCenterInside() {
        return (GlideRequestBuilder) super.withCenterInside();
    }
}
