/*
 * Drives the notifications tab, push messages and the download receiver of MainActivity under
 * Robolectric, against the server that JobTest provides. notificationsTab selects the tab through
 * the bottom navigation and walks down from the nav host to the shown screen. Tests then wait with
 * settle until the expected text appears. The helper as acts as another seeded user over HTTP, so
 * server state can change while a screen is open. pushed hands RemoteMessages straight to a
 * freshly created NotificationService and reads back what the shadow NotificationManager has
 * posted.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvenor.eksisozluk.notifications.NotificationService;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.BottomNavBinding;
import app.core.ServerUrls;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Notifications and push: the tab, the notification list, pushes shown, the download receiver. */
public class NotificationJobsTest extends JobTest {
    /**
     * Returns the root view of the notifications screen. The activity's primary navigation
     * fragment is the nav host, and the host's own primary fragment is the screen the tab shows.
     */
    private static View notificationsTab(ActivityController<MainActivity> controller) throws InterruptedException {
        MainActivity main = controller.get();
        ((BottomNavBinding) main.binding).bottomNav.setSelectedItemId(R.id.notifications);
        // Selecting the item only queues the navigation, so the looper has to run before the
        // fragment managers are read.
        runAWhile();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return tab.getView();
    }

    /** Waits until the notification list (the pager's first page) has its first page. */
    private static void listed(View tab) throws InterruptedException {
        settle(() -> ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    }

    /** A request of another seeded user to the stand-in server (a form when fields are given); the answer's text. */
    private static String as(String nick, String path, String... fields) throws Exception {
        // The bearer token is the one the server issued for nick, so the call acts as that user
        // and not as the app's signed-in session.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + server.accessToken(nick));
        // Without fields the builder stays a GET. With them it becomes a form POST. Fields
        // alternate name and value, so ("nick", "deneme") adds the single pair nick=deneme.
        if (fields.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            request.post(form.build());
        }
        // The call runs synchronously on the test thread. OkHttp returns the body text for any
        // HTTP status without throwing.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /**
     * Creates the service as the system would and hands it each message in order. Returns every
     * notification the shadow manager holds at that point, which can include ones posted earlier
     * in the same test.
     */
    private static Notification[] pushed(RemoteMessage... messages) {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        for (RemoteMessage message : messages) {
            service.onMessageReceived(message);
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().toArray(new Notification[0]);
    }

    /**
     * A data-only message whose content entry carries the JSON payload the service parses. The
     * first argument is only the address the builder requires.
     */
    private static RemoteMessage push(String content) {
        return new RemoteMessage.Builder("sender@fcm").addData("content", content).build();
    }

    @Test
    public void theTabAsksAGuestToSignInAndShowsASignedInUserNotificationsAndFollowedEvents() throws Exception {
        // A guest: the activity is built from the intent started(launch()) gives, without signing
        // in, so the tab shows the sign-in prompt.
        View guestTab = notificationsTab(Robolectric.buildActivity(MainActivity.class, started(launch())).setup());
        settle(() -> shows(guestTab, guestTab.getContext().getString(R.string.forceLoginNotificationDescText)));
        View tab = notificationsTab(signedInMain());
        settle(() -> shows(tab, "bildirimler") && shows(tab, "takip"));
        ((TabLayout) tab.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle(() -> shows(tab, "kitap")); // a tracked topic with new entries
    }

    @Test
    public void theListShowsTheUsersNotificationsNewestFirst() throws Exception {
        View tab = notificationsTab(signedInMain());
        settle(() -> shows(tab, "mehmet") && shows(tab, "entry'ni favorilerine ekledi"));
        assertTrue(shows(row(tab, "mehmet"), "seni takip etmeye başladı"));
        assertTrue(shows(row(tab, "entry'ni favorilerine ekledi"), "ali veli"));
        // A smaller top is higher on screen, so the favourite by ali veli must be listed above
        // mehmet's follow.
        assertTrue(row(tab, "ali veli").getTop() < row(tab, "mehmet").getTop());
    }

    @Test
    public void aNewFollowerIsListedOnRefreshFollowedBackAndOpened() throws Exception {
        ActivityController<MainActivity> main = signedInMain();
        View tab = notificationsTab(main);
        listed(tab);
        // On the server, zeynep follows deneme only after the list has loaded, so only a refresh
        // can bring the new row in.
        as("zeynep", "v2/user/follow", "nick", "deneme");
        ((RecyclerWithPagingView) tab.findViewById(R.id.recyclerWithPagingView)).retrySwipeAction.invoke();
        settle(() -> shows(tab, "zeynep"));
        row(tab, "zeynep").findViewById(R.id.followButtonRoot).performClick();
        // Asked as deneme, the server reports IsBuddy true for zeynep once the follow-back tap has
        // reached it. A failed request becomes an AssertionError because the condition cannot
        // throw checked exceptions.
        settle(() -> {
            try {
                return as("deneme", "v2/user/zeynep").contains("\"IsBuddy\":true");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        row(tab, "zeynep").performClick();
        // Tapping the row does not navigate inside the app. It starts a VIEW intent for the
        // profile's web address on the default host.
        Intent open = started(main.get());
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://" + ServerUrls.defaultHost + "/biri/zeynep", open.getDataString());
    }

    @Test
    public void aPushIsShownAndOpensItsTarget() throws Exception {
        signedInMain();
        // Type 3 with an EntryId should open that entry. The notification title is taken from
        // NotificationTitle.
        Notification[] shown = pushed(push("{\"NotificationType\":3,\"EntryId\":1234,\"IsVisible\":true,\"NotificationTitle\":\"ali veli\","
                + "\"VisibleContent\":\"entry'ni favorilerine ekledi\",\"Timestamp\":7}"));
        assertEquals(1, shown.length);
        assertEquals("ali veli", shown[0].extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(shown[0].contentIntent).getSavedIntent();
        assertEquals("https://" + ServerUrls.defaultHost + "/entry/1234", open.getDataString());
    }

    @Test
    public void messagePushesAreSummedUpPerSender() throws Exception {
        signedInMain();
        // Three message pushes from two senders collapse into one notification, and its title
        // counts both: 2 senders, 3 messages.
        Notification[] shown = pushed(push("{\"NotificationType\":1,\"SenderNick\":\"ayşe\",\"Timestamp\":11,\"IsVisible\":true}"),
                push("{\"NotificationType\":1,\"SenderNick\":\"ayşe\",\"Timestamp\":12,\"IsVisible\":true}"),
                push("{\"NotificationType\":1,\"SenderNick\":\"mehmet\",\"Timestamp\":13,\"IsVisible\":true}"));
        assertEquals(1, shown.length);
        assertEquals("2 kişiden 3 yeni mesaj", shown[0].extras.getString(Notification.EXTRA_TITLE));
    }

    /** On a device with Play services, the token the messaging client holds. */
    @Test
    // Its own sandbox (the messaging client's package named too): the client keeps process-wide state that an earlier
    // test's token request, made with Play services shown present, leaves behind.
    @Config(shadows = ViewerJobsTest.WithPlayServices.class, instrumentedPackages = {"com.google.android.gms.common", "com.google.firebase.messaging"})
    public void theStartRegistersTheMessagingClientsTokenWithTheServer() throws Exception {
        // Stored before any activity starts, because the start is what reads the token and sends
        // it.
        deviceHoldsPushToken("device-token"); // before any start asks for it
        signedInMain();
        // A launch after signing in. settle then polls the server until deneme's push
        // registrations hold the token.
        Robolectric.buildActivity(MainActivity.class, started(launch())).setup();
        settle(() -> server.pushRegistrations("deneme").contains("\"Token\":\"device-token\""));
    }

    @Test
    public void aFinishedDownloadIsToldOnTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        // The broadcast is limited to the app's package. The success text showing anywhere in the
        // window counts as the main screen having reacted.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(main.getPackageName()));
        settle(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.success)));
    }
}
