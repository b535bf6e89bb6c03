/*
 * Reports whether the current user is unlocked, using the system UserManager service.
 */
package app.core;

import android.content.Context;
import android.os.UserManager;

public abstract class UserStateUtils {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
