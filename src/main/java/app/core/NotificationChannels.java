/*
 * Static one-line wrappers around platform calls: deleting, looking up and creating notification
 * channels by fixed ids, clearing color fields of BitmapFactory.Options, and setting a
 * configuration's color mode. Others register a broadcast receiver with a flags value and clip a
 * canvas outside a path or rectangle. Each method only forwards its arguments and keeps no state.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class NotificationChannels {

    public static void deleteMessageNotificationChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("eksisozluk_message_notification");
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // Uses the same id that createFcmFallbackChannel builds with, so both refer to one
        // channel.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void deleteOfflineNotificationChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("offline_notification_channel");
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the current clip, so later drawing on this canvas skips it
        // until the clip is restored.
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

}
