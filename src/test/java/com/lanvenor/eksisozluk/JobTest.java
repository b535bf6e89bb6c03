package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.FacebookActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.core.Constants;
import app.core.FacebookLoginPresenter;
import app.core.PrefKeys;
import app.core.ServerUrls;
import app.core.SessionManager;
import stubs.server.ApiServer;
import stubs.server.Facebook;
import stubs.server.Firebase;
/**
 * What the job tests share: the stand-in server (started once per class, the app pointed at it), Firebase routed
 * there, and the steps a user takes from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        clearFirebase();
        server = ApiServer.start(0);
        System.setProperty(ServerUrls.API_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ServerUrls.API_URL_PROPERTY);
        System.clearProperty(Firebase.PROPERTY);
    }

    @Before
    public void routeFirebase() {
        Firebase.route(server.baseUrl());
    }

    /** This machine has no Play services: the app's one-time warning of that counts as seen, so each test meets its own dialogs. */
    @Before
    public void playServicesWarningSeen() {
        session().putBoolean(PrefKeys.GOOGLE_PLAY_MISSING_DIALOG_SHOWN, true);
    }

    @After
    public void forgetFirebase() {
        clearFirebase();
    }

    /** Firebase keeps its instances for the process: the next Application starts its own, with no fetch activated. */
    protected static void clearFirebase() {
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
    }

    /**
     * Runs the main looper, giving the app's background threads time to answer, until done holds
     * (what the looper runs after it, such as a list loaded again, doesn't take it back).
     */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 500 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            held = done.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean() || held);
    }

    /** Runs the main looper for a while, so that what the app's background threads answer comes in. */
    protected static void runAWhile() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static LauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    /** The activity the given one starts next, once it has started one. */
    protected static Intent started(Activity activity) throws InterruptedException {
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static NavController landing(LauncherActivity launcher) {
        return ((NavHostFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    protected static AlertDialog showingDialog() throws InterruptedException {
        // An alert, not the loading dialog that a request may still show.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Facebook's login screen, which the SDK started for a result from caller: the host runs it (the stand-in,
     * stubs/test-java) with the given Facebook user signing in (Facebook.CANCEL: backing out) and hands its result back.
     */
    protected static void facebookAnswers(Activity caller, String facebookUser) throws InterruptedException {
        ShadowActivity.IntentForResult[] login = new ShadowActivity.IntentForResult[1];
        settle(() -> {
            ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
            login[0] = next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(FacebookActivity.class.getName()) ? next : login[0];
            return login[0] != null;
        });
        System.setProperty(Facebook.USER_PROPERTY, facebookUser);
        try {
            Activity screen = Robolectric.buildActivity(FacebookActivity.class, login[0].intent).setup().get();
            shadowOf(caller).receiveResult(login[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        } finally {
            System.clearProperty(Facebook.USER_PROPERTY);
        }
    }

    /** The main screen the launcher starts, signed in as the stand-in server's seed user. */
    protected static ActivityController<MainActivity> signedInMain() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started(launch())).setup();
        MainActivity main = controller.get();
        new ViewModelProvider(main, main.viewModelFactory).get(FacebookLoginPresenter.class).loginWithPassword("deneme", "deneme123");
        settle(() -> main.appInfo.isLoggedIn());
        return controller;
    }

    /** The screen shown in the selected tab of the main screen. */
    protected static androidx.fragment.app.Fragment topScreen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The messaging client's token in its own store, as Play services gave it earlier (Robolectric has none to fetch one). */
    protected static void deviceHoldsPushToken(String token) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                new org.json.JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()).commit();
    }

    protected static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_NAME, 0));
    }

    protected static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** The text view shown under view (itself included) that reads text, or null. */
    protected static View shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row (a list's child, the innermost list's) holding a text that reads text. */
    protected static View row(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            View found = row(child, text);
            if (found != null || view instanceof RecyclerView && shows(child, text)) {
                return found != null ? found : child;
            }
        }
        return null;
    }

    /**
     * The first entry of a user's entry list, from index from on, whose text shows as written: the app draws a link
     * with an icon and a line break after it, and which seeded entries come first depends on the time of day.
     */
    protected static JsonObject shownAsWritten(JsonArray rows, int from) {
        for (int i = from; i < rows.size(); i++) {
            JsonObject entry = rows.get(i).getAsJsonObject().getAsJsonObject("Entry");
            if (!entry.get("Content").getAsString().contains("://")) {
                return entry;
            }
        }
        throw new AssertionError("no entry without a link");
    }
}
