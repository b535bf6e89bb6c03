/*
 * Static one-line wrappers around newer Android and java.time/java.nio APIs: notification
 * channels, color spaces, receiver registration flags, StrictMode and directory creation. None of
 * them keeps state, so they can be called in any order.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class CompatUtils {
    public static void setGreenLight(NotificationChannel channel) {
        // The int is an opaque ARGB color, the same value as Color.GREEN.
        channel.setLightColor(-16711936);
    }
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel id matches the one
        // getAvailabilityChannel looks up, so a channel created here is found there.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE keeps only year-month-day and drops the time part.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
    public static OffsetDateTime toUtcOffset(Instant instant) {
        // The instant itself is unchanged; only its presentation gets a zero offset.
        return instant.atOffset(ZoneOffset.UTC);
    }
    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }
    public static void registerReceiverCompat(Context context, BroadcastReceiver iPBroadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so the receiver can get broadcasts from other apps.
        context.registerReceiver(iPBroadcastReceiver, intentFilter, 2);
    }
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
    public static void registerActivityReceiver(MainActivity mainActivity, DownloadReceiver activityReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, unlike registerReceiverCompat, so only
        // broadcasts from this app reach the receiver.
        mainActivity.registerReceiver(activityReceiver, intentFilter, 4);
    }
    public static void createDirectories(Path path, FileAttribute[] fileAttributeArr) throws IOException {
        // Creates any missing parent directories and succeeds if the directory already exists; it
        // throws if a non-directory file is in the way.
        Files.createDirectories(path, fileAttributeArr);
    }
}
