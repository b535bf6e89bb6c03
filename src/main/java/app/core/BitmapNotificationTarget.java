/*
 * Glide hands the loaded bitmap to this target, which sets it as the builder's large icon before
 * the service shows the notification; if the load fails, the same builder is shown without an
 * icon.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvenor.eksisozluk.notifications.NotificationService;

/** Shows a message notification once the sender's avatar is loaded, as its large icon. */
public final class BitmapNotificationTarget extends CustomTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final NotificationService service;

    public BitmapNotificationTarget(NotificationCompat.Builder builder, NotificationService service) {
        this.builder = builder;
        this.service = service;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        builder.setLargeIcon(resource);
        service.showNotification(builder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        service.showNotification(builder);
    }

    /**
     * Nothing to release here, because the bitmap went into the builder and this target keeps no
     * reference to it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
