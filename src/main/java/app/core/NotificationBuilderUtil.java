/*
 * Wraps Notification.Builder.setExtras in a static call returning that builder for chaining.
 */
package app.core;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationBuilderUtil {
    public static Notification.Builder setExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
