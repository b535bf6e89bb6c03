/*
 * Drives the main screen under Robolectric and checks it against answers fetched straight from the
 * test server, covering the sponsored entry card, where list ad rows go, the offline debe download
 * and offline reaction replay. api reads the server's Data object with OkHttp, optionally as the
 * signed-in user. count runs a one-number SQL query on a Room database off the main thread. online
 * rewrites the shadow connectivity state. Tests share the server and session from JobTest. The
 * debe test changes the JVM default time zone and puts it back in a finally block.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity;
import com.lanvenor.eksisozluk.entities.ads.AdUnitType;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;
import com.lanvenor.eksisozluk.helper.offlineHelper.OfflineReactionOperationHelper;
import com.lanvenor.eksisozluk.helper.offlineHelper.OfflineReactionOperationHelperKt;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.core.AdViewContainer;
import app.core.NavAnimations;
import app.core.ResultTransformer2;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Ads and the offline debe list, from the launcher against the stand-in server. */
public class AdsOfflineJobsTest extends JobTest {
    /** The Data of a request on the stand-in server (a POST when form is given), as the signed-in user when there is one. */
    private static JsonObject api(String path, FormBody form) throws Exception {
        // The path is appended to the base URL as it stands, so callers pass it without a leading
        // slash.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        // The token is sent only when a session exists, so guest tests ask anonymously.
        if (session().isLoggedIn()) {
            request.header("Authorization", "Bearer " + session().getAccessToken());
        }
        // With no form the request stays a GET.
        if (form != null) {
            request.post(form);
        }
        // The call runs synchronously on the calling thread and reads the whole body.
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        // Gson returns null here when the answer has no Data member.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data");
    }

    private static MainViewModel mainViewModel(MainActivity main) {
        // With the activity as owner and its own factory, this returns the view model the activity
        // already holds, so the test reads the app's own offlineDebe and offlineReactions objects.
        return new ViewModelProvider(main, main.viewModelFactory).get(MainViewModel.class);
    }

    /** The first number a query of the app's Room database gives, asked off the main thread. */
    private static long count(androidx.room.RoomDatabase database, String sql) {
        // Room refuses queries on the main thread by default, so the query runs on the io
        // scheduler and the test blocks for its result.
        return Single.fromCallable(() -> {
            // Try-with-resources closes the cursor even if reading fails.
            try (Cursor cursor = database.query(sql, null)) {
                cursor.moveToFirst();
                return cursor.getLong(0);
            }
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The device online (a validated internet connection) or not. */
    private static void online(boolean online) {
        // Robolectric's shadow is read and changed here, not a real network.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no capabilities, which is what the offline case leaves
        // in place.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            // INTERNET and VALIDATED together make the active network count as a working
            // connection.
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // The capabilities are attached to the active network, the one the app's checks look at.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void sponsoredCardShowsInTheTopicPagesFirstRowAndOpensItsArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        // The topic comes from the server's own popular list, so no title is hard-coded.
        JsonObject topic = api("v2/index/popular", null).getAsJsonArray("Topics").get(0).getAsJsonObject();
        View decor = main.getWindow().getDecorView();
        settle(() -> row(decor, topic.get("Title").getAsString()) != null);
        row(decor, topic.get("Title").getAsString()).performClick();

        // The topic page's first entry row asks for the entry ad; the server's card for the topic shows in it.
        settle(() -> {
            // Each check moves the main looper's clock on by 100 ms, so delayed work such as the
            // ad load gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AdViewContainer container = main.getSessionHelper().containers.get(NavAnimations.ENTRY_AD_KEY);
            // The card is the container's second child and must actually be on screen, not just
            // attached.
            return container != null && container.getChildCount() == 2 && container.getChildAt(1).isShown();
        });
        // The card is read again outside the lambda, now that the condition above holds.
        ViewGroup card = (ViewGroup) main.getSessionHelper().containers.get(NavAnimations.ENTRY_AD_KEY).getChildAt(1);
        // The title is the first child of the card's second child.
        TextView title = (TextView) ((ViewGroup) card.getChildAt(1)).getChildAt(0);
        assertTrue(title.getText().toString().endsWith("seçki"));
        card.performClick();
        // The tap should start an external view of an article under the server's seyler/ path.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith(server.baseUrl() + "seyler/"));
    }

    @Test
    public void listsPlaceTheirAdRowAtTheAdIndexOnlyWhenTheListReachesPastIt() {
        // NOTIFICATION_AD_INDEX is read from AdUnitType rather than hard-coded, so the test
        // follows its value.
        int index = AdUnitType.Companion.getNOTIFICATION_AD_INDEX();
        // Three items come back as three, meaning no row is added for a list that does not reach
        // past the ad index.
        List<?> three = (List<?>) ((Flowable<?>) new ResultTransformer2(-1).invoke(
                List.of(new UserNotificationResponse(), new UserNotificationResponse(), new UserNotificationResponse()))).blockingFirst();
        assertEquals(3, three.size());
        UserNotificationResponse first = new UserNotificationResponse();
        // Four items come back as five: one row is added once the list reaches past the index.
        List<?> five = (List<?>) ((Flowable<?>) new ResultTransformer2(-1).invoke(List.of(first, new UserNotificationResponse(),
                new UserNotificationResponse(), new UserNotificationResponse()))).blockingFirst();
        assertEquals(5, five.size());
        // Identity, not equality: the first item is the same object as before, still at position
        // 0.
        assertTrue(five.get(0) == first);
        // getAdUnitIfNeeded gives the unit only at its own index: one past the index gives null,
        // and so does ENTRY at the notification index.
        assertEquals(AdUnitType.NOTIFICATION, AdUnitType.Companion.getAdUnitIfNeeded(index, AdUnitType.NOTIFICATION));
        assertNull(AdUnitType.Companion.getAdUnitIfNeeded(index + 1, AdUnitType.NOTIFICATION));
        assertNull(AdUnitType.Companion.getAdUnitIfNeeded(index, AdUnitType.ENTRY));
    }

    @Test
    public void mainScreenDownloadsTheDaysDebeIntoRoom() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The zone is set before the activity is built, so the app sees it from the start.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul")); // the device's day is the server's, whatever the machine's zone
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
            int items = api("v2/index/offlinedebe", null).getAsJsonArray("Items").size();
            assertTrue(items > 0);
            // The Room database behind the view model's offline debe DAO, which the app writes
            // into.
            androidx.room.RoomDatabase debe = mainViewModel(main).offlineDebe.config.getOfflineDao().database;
            // Offline mode must be on and the row count must match the server's item count
            // exactly, so a short download fails and so do duplicated rows.
            settle(() -> session().isOfflineModeEnabled() && count(debe, "SELECT COUNT(*) FROM DebeEntries") == items);

            // The next download drops the lists of earlier days.
            Single.fromCallable(() -> {
                // The values are positional, so they must follow the column order of DebeEntries.
                // The write runs on the io scheduler because of Room's main-thread rule.
                debe.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO DebeEntries VALUES (1, '2000-01-01', 1, 1, 'eski')");
                return true;
            }).subscribeOn(Schedulers.io()).blockingGet();
            // The check-and-update step is called directly instead of waiting for the app to
            // trigger it.
            mainViewModel(main).offlineDebe.controlAndUpdateOfflineDebe();
            // Only the old day's row is counted, so the new download's rows don't affect the
            // check.
            settle(() -> count(debe, "SELECT COUNT(*) FROM DebeEntries WHERE debeDate = '2000-01-01'") == 0);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void reactionKeptOfflineIsSentOnceWhenOnlineThenCleared() throws Exception {
        MainActivity main = signedInMain().get();
        OfflineReactionOperationHelper helper = mainViewModel(main).offlineReactions;
        androidx.room.RoomDatabase reactions = helper.getLocalRepository().getReactionDao().database;
        // Stays 0 if topic 1 has no entry by an author other than deneme.
        long entryId = 0;
        for (var entry : api("v2/topic/1/?p=1", null).getAsJsonArray("Entries")) {
            // The entryId == 0 guard keeps the first match and ignores later ones.
            if (entryId == 0 && !entry.getAsJsonObject().getAsJsonObject("Author").get("Nick").getAsString().equals("deneme")) {
                entryId = entry.getAsJsonObject().get("Id").getAsLong();
            }
        }
        // The like count before anything is sent, which later checks compare against.
        int likes = api("v2/entry/" + entryId, null).getAsJsonArray("Entries").get(0).getAsJsonObject().get("LikeCount").getAsInt();
        // An effectively final copy, so the lambda below can capture it.
        long id = entryId;
        Single.fromCallable(() -> {
            // Queues a LIKE in the local store without sending it.
            helper.getLocalRepository().recordAddOperation(id, true, OperationTypeEntity.LIKE);
            return true;
        }).subscribeOn(Schedulers.io()).blockingGet();

        online(false);
        // Run while offline, the replay must leave the queued row in place: it neither sends nor
        // drops it.
        OfflineReactionOperationHelperKt.initOfflineReactionOperation(helper);
        runAWhile();
        assertEquals(1, count(reactions, "SELECT COUNT(*) FROM OfflineEntryReactions"));

        online(true);
        OfflineReactionOperationHelperKt.initOfflineReactionOperation(helper);
        // Once online, the queue has to empty.
        settle(() -> count(reactions, "SELECT COUNT(*) FROM OfflineEntryReactions") == 0);
        // Exactly one more like on the server, so the reaction was sent once and not repeated.
        assertEquals(likes + 1, api("v2/entry/" + entryId, null).getAsJsonArray("Entries").get(0).getAsJsonObject().get("LikeCount").getAsInt());

        // Taken back online; the cleared queue sends nothing again.
        api("v2/entry/vote/remove", new FormBody.Builder().add("Id", String.valueOf(entryId)).add("Rate", "1").build());
        // A second replay with an empty queue must leave the count at the baseline; a resend would
        // raise it again.
        OfflineReactionOperationHelperKt.initOfflineReactionOperation(helper);
        runAWhile();
        assertEquals(likes, api("v2/entry/" + entryId, null).getAsJsonArray("Entries").get(0).getAsJsonObject().get("LikeCount").getAsInt());
    }
}
