/*
 * Runs the app's start-up path: the launcher fetching the host list and a token, its error and
 * update dialogs, then the main activity's tabs, unread badges, a follow-approval sheet and a
 * forced move to another app. Tests steer the server by changing its clientSettings map or the
 * Firebase route, and put them back in a finally block or by routing back, since the same server
 * serves later tests. Where a main activity is built from the launcher's started intent, it runs
 * only after the launcher's own checks.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.helper.ext.DirectionsExtKtOpenWebview1;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.BottomNavBinding;
import app.core.MainBottomSheetDialog;
import app.core.LauncherViewModel;
import app.core.PrefKeys;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.Firebase;

/** The start, job by job: from the launcher through the app's own classes, against the stand-in server. */
public class StartJobsTest extends JobTest {
    @Test
    public void theLauncherKeepsTheFetchedHostListAndOpensTheLandingGraphAtTheSplash() throws Exception {
        LauncherActivity launcher = launch();
        // Firebase started from the app's options, the graph handed the launcher its view model and ServerUrls.
        assertNotNull(FirebaseApp.getInstance());
        // Fails unless the launcher's view model was given a ServerUrls object.
        assertNotNull(((LauncherViewModel) launcher.viewModel).serverUrls);
        settle(() -> landing(launcher).getCurrentDestination() != null);
        assertEquals(R.id.splashFragment, landing(launcher).getCurrentDestination().getId());
        // The fetched host list is kept in preferences under PrefKeys.LIST; the empty default
        // makes a missing list fail the check.
        assertTrue(session().preferences.getString(PrefKeys.LIST, "").contains("\"forum.example\""));
    }

    @Test
    public void offlineTheLauncherShowsItsErrorDialogAndItsRetryGoesOn() throws Exception {
        Firebase.route("http://127.0.0.1:1/"); // nothing answers there
        LauncherActivity launcher = launch();
        // With nothing answering, the launcher shows the failure text and reaches no destination.
        AlertDialog dialog = showingDialog();
        assertEquals(launcher.getString(R.string.errorFailText), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        assertNull(landing(launcher).getCurrentDestination());

        // The route is pointed back at the server before retrying; here the negative button is the
        // one that retries and reaches the splash.
        Firebase.route(server.baseUrl());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(() -> landing(launcher).getCurrentDestination() != null);
        assertEquals(R.id.splashFragment, landing(launcher).getCurrentDestination().getId());
    }

    @Test
    public void aFreshInstallGetsAnAnonymousTokenAndTheMainScreenStarts() throws Exception {
        LauncherActivity launcher = launch();
        Intent next = started(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes once it has started the main activity.
        assertTrue(launcher.isFinishing());
        assertEquals(100, session().getClientInfo().getAndroidVersion().getMinBuildVersionNumber());
        assertFalse(session().getAccessToken().isEmpty());
        assertFalse(session().getDeviceId().isEmpty());
        // An anonymous session: a token and device id exist, but nobody is signed in.
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void aStoredExpiredTokenIsRenewedAgainstTheServer() throws Exception {
        GetTokenResponse expired = new GetTokenResponse();
        expired.setAccessToken("expired");
        // The expiry lies in the past, so the stored token counts as expired.
        expired.setExpiresDate("1/2/2024 10:00:00 AM +0000");
        session().saveToken(expired, "device-1");

        assertEquals(MainActivity.class.getName(), started(launch()).getComponent().getClassName());
        GetTokenResponse renewed = session().getToken();
        assertNotEquals("expired", renewed.getAccessToken());
        assertFalse(renewed.getAccessToken().isEmpty());
        // Renewal keeps the device id saved with the old token.
        assertEquals("device-1", session().getDeviceId());
    }

    @Test
    public void anUpdateRequiredByTheServerShowsTheUpdatePromptAndGoesNoFurther() throws Exception {
        // A minimum build one above the app's makes the update mandatory.
        server.clientSettings.put("Version", Map.of("MinBuildVersionNumber", 143, "OptionalWarningMinBuildVersionNumber", 143)); // this app is build 142
        try {
            LauncherActivity launcher = launch();
            Dialog dialog = showingDialog();
            assertTrue(shows(dialog.getWindow().getDecorView(), launcher.getString(R.string.updateVersionForceInfoText)));
            // The prompt cannot be cancelled, and after waiting no activity has started and no
            // token has been fetched.
            assertFalse(shadowOf(dialog).isCancelable());
            runAWhile();
            assertNull(shadowOf(launcher).getNextStartedActivity());
            assertTrue(session().getAccessToken().isEmpty());
        } finally {
            // Cleared in finally so later tests do not see the raised minimum.
            server.clientSettings.clear();
        }
    }

    @Test
    public void theMainScreenShowsTheHomeListFromTheServerAndEachTabOpensItsGraphsStartScreenSignedIn() throws Exception {
        // The first popular topic's title comes from the server, so the home list is checked
        // against live data.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/index/popular").build()).execute().body().string();
        String firstTitle = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data")
                .getAsJsonArray("Topics").get(0).getAsJsonObject().get("Title").getAsString();
        MainActivity main = signedInMain().get();
        settle(() -> shows(main.getWindow().getDecorView(), firstTitle));

        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // Visits every tab, then re-selects tab 4 after leaving it.
        for (int index : new int[]{1, 2, 3, 4, 0, 4}) { // a tab chosen again after the first one
            tabs.setSelectedItemId(tabs.getMenu().getItem(index).getItemId());
            runAWhile(); // the tab's first answers come in
            // The primary navigation fragment is the selected tab's host, whose graph id must
            // equal the selected menu item id.
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
            NavGraph graph = host.getNavController().getGraph();
            assertEquals(tabs.getSelectedItemId(), graph.getId());
            assertEquals(graph.getStartDestinationId(), host.getNavController().getCurrentDestination().getId());
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // The shown fragment's class must be the one the start destination names.
            assertEquals(((FragmentNavigator.Destination) host.getNavController().getCurrentDestination()).getClassName(), screen.getClass().getName());
            assertTrue(screen.isResumed() && screen.getView().isShown());
            // The other tabs' hosts are detached: their screens are not drawn beside it.
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NavHostFragment && !f.isDetached()).count());
        }
    }

    @Test
    public void afterSignInTheTabsShowTheServersUnreadCounts() throws Exception {
        OkHttpClient http = new OkHttpClient();
        for (String action : new String[]{"unfollow", "follow"}) { // a follower anew: an unread notification (listed ones are read)
            http.newCall(new Request.Builder().url(server.baseUrl() + "v2/user/" + action).header("Authorization", "Bearer " + server.accessToken("zeynep"))
                    .post(new FormBody.Builder().add("nick", "deneme").build()).build()).execute().close();
        }
        // The notification count is read from the server first, to compare with the badge.
        String unread = http.newCall(new Request.Builder().url(server.baseUrl() + "v2/notification/notificationcount")
                .header("Authorization", "Bearer " + server.accessToken("deneme")).build()).execute().body().string();
        ActivityController<MainActivity> controller = signedInMain();
        // A pause and resume cycle is run before the badges are awaited.
        controller.pause().resume();
        BottomNavigationView tabs = ((BottomNavBinding) controller.get().binding).bottomNav;
        settle(() -> tabs.getBadge(R.id.notifications) != null && tabs.getBadge(R.id.messages) != null);
        assertEquals(JsonParser.parseString(unread).getAsJsonObject().get("Data").getAsInt(), tabs.getBadge(R.id.notifications).getNumber());
        assertEquals(2, tabs.getBadge(R.id.messages).getNumber());
    }

    @Test
    public void theFollowApprovalLinkOpensTheSheetWhoseButtonRecordsTheApproval() throws Exception {
        MainActivity main = signedInMain().get();
        // What a tapped link in the app runs.
        new DirectionsExtKtOpenWebview1(main, "https://dictionary.example/takip-onay", null).invoke();
        // The link shows a bottom sheet dialog, taken as the latest dialog.
        MainBottomSheetDialog sheet = (MainBottomSheetDialog) ShadowDialog.getLatestDialog();
        settle(() -> sheet.binding.messageView.getText().length() > 0 && sheet.binding.primaryButton.isShown());
        assertEquals("takip ettiğin ve seni takip eden yazarlar profillerde görünsün mü?", sheet.binding.messageView.getText().toString());

        // The approval is watched through the view model's refreshEvent, which holds false before
        // the tap and true with SUCCESS once it is recorded.
        MutableLiveData<Object> approval = ((MainViewModel) main.viewModel).refreshEvent;
        assertEquals(Boolean.FALSE, ((ViewState<?>) approval.getValue()).getData());
        sheet.binding.primaryButton.performClick();
        settle(() -> Boolean.TRUE.equals(((ViewState<?>) approval.getValue()).getData()));
        assertEquals(ViewStatus.SUCCESS, ((ViewState<?>) approval.getValue()).getStatus());
    }

    @Test
    public void aForcedMoveToANewAppPromptsWithoutCancelAndOpensItsLink() throws Exception {
        // Both redirect flags are set, with the prompt text and the link to open.
        server.clientSettings.putAll(Map.of("RedirectApp", true, "ForceRedirect", true,
                "RedirectAppPopupText", "yeni uygulamamıza geçin", "NewAppLink", "https://new.forum.example/app"));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
            AlertDialog dialog = showingDialog();
            assertEquals("yeni uygulamamıza geçin", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // A forced move shows no cancel button.
            assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper lets the click's work run before the started intents are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // Other activities may be started first, so intents are skipped until the ACTION_VIEW
            // one carrying the link.
            while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
                opened = shadowOf(main).getNextStartedActivity();
            }
            assertEquals("https://new.forum.example/app", opened.getDataString());
        } finally {
            // Cleared in finally so later tests start without the redirect.
            server.clientSettings.clear();
        }
    }
}
