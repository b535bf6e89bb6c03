/*
 * Static helpers for Icon-based notification builders. One builds a Notification.Action.Builder;
 * the other sets a small icon, casting its Object argument to Icon, so any other type throws
 * ClassCastException.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class NotificationApi {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    public static Notification.Builder setSmallIcon(Notification.Builder builder, Object obj) {
        return builder.setSmallIcon((Icon) obj);
    }
}
