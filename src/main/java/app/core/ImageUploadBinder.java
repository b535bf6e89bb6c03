/*
 * Binds an uploaded-image row (view type 9) by loading its picture with Glide: a local uri wins,
 * otherwise the CDN url, otherwise the launcher icon. Both loads use a 0.2 thumbnail multiplier
 * and a progress spinner drawable on error.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse;

public final class ImageUploadBinder extends BaseViewBinder {

    public ImageUploadBinder(BindingHolder holder) {
        super(holder);
    }

    @Override
    public int getViewType() {
        return 9;
    }

    @Override
    public void bind() {
        ImageUploadResponse item = (ImageUploadResponse) branch;
        ImageUploadItemBinding binding = (ImageUploadItemBinding) branchBaseBinding;
        // If either the item or the binding is missing, the image view keeps whatever it showed
        // before.
        if (item == null || binding == null) return;

        Uri imageUri = item.getImageUri();
        AppCompatImageView ivImage = binding.imageView;
        if (imageUri == null) {
            String cdnUrl = item.getCdnUrl();
            if (cdnUrl != null) {
                // The CDN request carries the app's user agent header, and the url and headers
                // together form the request model.
                LazyHeadersBuilder headersBuilder = new LazyHeadersBuilder();
                headersBuilder.addHeader(NavAnimations.USER_AGENT_KEY, Constants.USER_AGENT);
                LazyHeaders headers = headersBuilder.build();
                UrlCacheKey glideUrl = new UrlCacheKey(cdnUrl, headers);

                GlideRequest request = ((ImageRequests) Glide.with(ivImage.getContext()))
                        .loadDrawableWith(glideUrl);
                request.thumbnailMultiplier = 0.2f;
                Context context = ivImage.getContext();
                GlideRequest configuredRequest = request.withErrorDrawable(
                        new ProgressSpinnerDrawable(context));
                configuredRequest.into(ivImage);
                return;
            }
            // With neither a local uri nor a CDN url, the view shows the launcher icon and the
            // request tied to it is cleared, so a load started earlier for this view is stopped.
            ivImage.setImageResource(R.mipmap.ic_launcher_round);
            ImageRequestManager manager = (ImageRequests) Glide.with(ivImage.getContext());
            manager.clear(new ImageViewTarget(ivImage));
            return;
        }

        Uri uri = item.getImageUri();
        if (uri != null) {
            GlideRequest request = (GlideRequest) ((ImageRequests) Glide.with(ivImage.getContext()))
                    .asType(Drawable.class);
            // The model is set on the request directly, as load would, instead of through a load
            // call.
            request.modelSet = true;
            request.model = uri;
            request.thumbnailMultiplier = 0.2f;
            Context context = ivImage.getContext();
            GlideRequest configuredRequest = request.withErrorDrawable(
                    new ProgressSpinnerDrawable(context));
            // Only this local-uri path adds the fallback icon.
            GlideRequest finalRequest = configuredRequest.withFallbackIcon();
            finalRequest.into(ivImage);
            return;
        }

        ivImage.setImageResource(R.mipmap.ic_launcher_round);
        ImageRequestManager manager = (ImageRequests) Glide.with(ivImage.getContext());
        manager.clear(new ImageViewTarget(ivImage));
    }
}
