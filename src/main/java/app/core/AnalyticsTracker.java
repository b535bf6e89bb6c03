/*
 * Sends app analytics events to Firebase Analytics, tagged with details of the current user.
 * logEvent is the single sink: it adds the user's rank and, if present, their name to the caller's
 * bundle, sanitizes the names, logs the event, and logs an extra screen_view when a screen name is
 * given. The other methods build event names, screen names and ContentType values from a list
 * position and a url, then call logEvent. logFeedView hands profile entry and favorite urls on to
 * logProfileStat. Construction requires the default FirebaseApp to be initialized already.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;

import kotlin.text.StringsKt;

public final class AnalyticsTracker {
    /**
     * Read on every logEvent call, so rank and name changes show up in later events.
     */
    public final AppInfo user;
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(AppInfo appInfo) {
        this.user = appInfo;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }

    // Logs the event and, when a screen name is given, a screen_view event as well.
    public final void logEvent(Bundle params, String eventName, String screenName) {
        final FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        final AppInfo userInfo = this.user;
        try {
            // This writes into the caller's bundle, so the caller sees these keys after the call.
            params.putString("UserRank_Hit", userInfo.getUserRank());

            // An empty user name adds no Author key.
            if (userInfo.getUserName().length() > 0) {
                params.putString("Author", TextSanitizer.sanitize(userInfo.getUserName()));
            }
            eventName = TextSanitizer.sanitize(eventName);
            // A null screen name becomes empty so it can be sanitized; a blank result means no
            // screen_view is logged.
            if (screenName == null) screenName = "";
            screenName = TextSanitizer.sanitize(screenName);
            firebaseAnalytics.logEvent(eventName, params);
            if (!StringsKt.isBlank(screenName)) {
                // A fresh bundle means the screen_view carries only the screen name, not the
                // event's params.
                params = new Bundle();
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
            }
        } catch (Exception err) {
            // Failures are printed and swallowed, so logging never throws to callers; the main
            // event may already have been sent when a later step fails.
            err.printStackTrace();
        }
    }

    public final void logAction(String eventName) {
        final Bundle bundle = new Bundle();
        bundle.putString("action", "android");

        // Passing a null screen name means no screen_view is logged.
        logEvent(bundle, eventName, null);
    }

    public final void logFeedView(int position, String url) {
        String ContentType;
        // Homepage marker: at position 3 this logs the event "Screen_Timeline_p3" with no
        // screen_view.
        if (url.equals("IS_HOMEPAGE_LIST")) {
            final String screenName = "Screen_Timeline_p" + position;
            final Bundle bundle = new Bundle();
            bundle.putString("ContentType", "entry_based_feed");
            logEvent(bundle, screenName, null);
            return;
        }

        String Title = url;
        String Filter;
        // The two follow feeds get fixed filter names; any other url is used as the filter
        // unchanged.
        if (url.equals("feed/entry")) {
            Filter = "takip_entryler";
        } else if (url.equals("feed/favorites")) {
            Filter = "takip_favoriler";
        } else {
            Filter = Title;
        }

        // Profile entry and favorite lists are logged as profile stats.
        if (!url.equals("feed/favorites") && (StringsKt.contains(url, "entries", false) || StringsKt.contains(url, "favorites", false))) {
            logProfileStat(position, url);
            return;
        }

        // For "feed/entry" at position 2, this gives the screen "feed_takip_entryler_p2" and the
        // event "feed_takip_entryler".
        final String screenName = "feed_" + Filter + "_p" + position;
        final Bundle bundle = new Bundle();
        bundle.putString("Filter", Filter);
        bundle.putString("Title", Filter);

        // This is a substring test, so a raw url containing either follow name also counts as
        // entry_based_feed.
        if (StringsKt.contains(Filter, "takip_entryler", false) || StringsKt.contains(Filter, "takip_favoriler", false))
            ContentType = "entry_based_feed";
        else ContentType = "feed";

        bundle.putString("ContentType", ContentType);

        logEvent(bundle, "feed_" + Filter, screenName);
    }

    public final void logMessageThreadList(int position) {
        final String screenName = "message_thread_list_p" + position;

        final Bundle bundle = new Bundle();
        bundle.putString("ContentType", "message_thread_list");

        logEvent(bundle, screenName, null);
    }

    public final void logProfileStat(int position, String url) {
        String eventName;
        // "entries" is checked first, so a url containing both words maps to "entryler";
        // "user/entries" at position 1 gives the event "entryler" and the screen
        // "profile_entryler_p1".
        if (StringsKt.contains(url, "entries", false)) {
            eventName = "entryler";
        } else if (StringsKt.contains(url, "favorites", false)) {
            eventName = "favorileri";
        } else {
            eventName = url;
        }

        final String screenName = "profile_" + eventName + "_p" + position;
        final Bundle bundle = new Bundle();
        bundle.putString("ContentType", "profile_stat");

        logEvent(bundle, eventName, screenName);
    }

}
