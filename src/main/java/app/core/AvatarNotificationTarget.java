package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvenor.eksisozluk.notifications.NotificationService;

/**
 * Shows a notification once its picture is loaded: an image the notification links to is shown
 * big, an avatar as the large icon. Without the picture the notification is shown as it is.
 */
public final class AvatarNotificationTarget extends CustomTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final boolean hasImage;
    public final NotificationService service;
    public final GlideUrl url;
    public final String channelName;

    public AvatarNotificationTarget(NotificationCompat.Builder builder, boolean hasImage, NotificationService service,
                                    GlideUrl url, String channelName) {
        this.builder = builder;
        this.hasImage = hasImage;
        this.service = service;
        this.url = url;
        this.channelName = channelName;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (hasImage) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
        } else {
            builder.setLargeIcon(resource);
        }
        NotificationFallback.show(builder, service, channelName);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        NotificationFallback.show(builder, service, channelName);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
