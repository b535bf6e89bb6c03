/*
 * Reads the analytics user ID from the app context's default shared preferences once and caches it
 * in userId, using a double-checked flag under a write lock.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class DataCleanup {

    public static String userId;
    public volatile static boolean initialized = false;
    public final static ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();

    public static void loadUserId() {
        // The volatile flag lets callers skip the lock once the load has happened.
        if (initialized) {
            return;
        }

        LOCK.writeLock().lock();
        try {
            if (!initialized) {
                final Context applicationContext = com.facebook.FacebookSdk.getApplicationContext();
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
                userId = preferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                // Set after userId is assigned, so a reader that sees true also sees the value; a
                // missing key leaves userId null but still counts as loaded.
                initialized = true;
            }
        } finally {
            LOCK.writeLock().unlock();
        }
    }

}
