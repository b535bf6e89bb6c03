package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import kotlin.random.Random;

/**
 * Shows a notification on its own channel (the follow or the topics channel, named as the
 * notification's channel id), made first when it does not exist yet.
 */
public final class NotificationFallback {
    private NotificationFallback() {
    }

    public static void show(NotificationCompat.Builder builder, Context context, String channelName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelName) == null) {
            NotificationChannel channel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            manager.createNotificationChannel(channel);
        }
        // Each notification gets its own id, so one does not replace the other.
        manager.notify(Random.Default.nextInt(1233, 12312333), builder.build());
    }
}
