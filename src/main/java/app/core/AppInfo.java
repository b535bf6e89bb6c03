package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * The session and settings store as the screens and view models know it: SessionManager under the
 * name they inject, with the reads they call by other names, and the small bundle helpers called
 * on it.
 */
public class AppInfo extends SessionManager {

    public AppInfo(SharedPreferences preferences) {
        super(preferences);
    }

    public SharedPreferences getPrefs() {
        return preferences;
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    public boolean isActive() {
        return isLoggedIn();
    }

    public Object readObject(Class<?> type, String key) {
        return getObject(type, key);
    }

    public String getCurrentNick() {
        return getNick();
    }

    public String userName() {
        return getNick();
    }

    @SafeVarargs
    public static Bundle create(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** The arguments of the direct-message screen for a conversation with nick. */
    public static Bundle createMessageArgs(String nick) {
        return create(new Pair<>(BundleKeys.NICK_KEY, nick));
    }

    /** The User-Agent the platform's HTTP stack sends. */
    public static String userAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
