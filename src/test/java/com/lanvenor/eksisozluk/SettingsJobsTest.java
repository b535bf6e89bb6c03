/*
 * Runs the settings screens of a signed-in MainActivity end to end under Robolectric and checks
 * the outcome both on screen and on the server. Each test calls settings() first, which signs in,
 * opens the fifth bottom tab, waits for the profile to load and picks the settings menu item. From
 * there, tap() follows rows by their visible text into the next screen, and api() or signsIn()
 * read the server's state back over OkHttp with the session's bearer token. The static controller
 * lets tests notice that an activity was recreated, and tests that change the theme first prune
 * AppCompatDelegate's static delegate registry.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Collection;
import java.util.concurrent.Callable;
import org.junit.After;
import stubs.server.Facebook;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.settings.ChangeEmailFragment;
import com.lanvenor.eksisozluk.ui.settings.connectedAccounts.ConnectedAccountsFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.lanvenor.eksisozluk.ui.settings.ChangeFontScaleFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangePasswordFragment;
import com.lanvenor.eksisozluk.ui.settings.NotificationSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;
import com.lanvenor.eksisozluk.ui.settings.PreferencesFragment;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.ThemeSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.privacySecurity.PrivacySecurityFragment;
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import app.core.BottomNavBinding;
import app.core.BundleKeys;
import app.core.WebViewBinding;
import app.core.Keys;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Settings: from the signed-in profile tab's settings, through the app's own classes, against the stand-in server. */
public class SettingsJobsTest extends JobTest {
    /** The main screen the settings were opened on. */
    private static ActivityController<MainActivity> controller;

    /** The screen shown in the selected tab's graph. */
    private static Fragment screen(MainActivity main) {
        // The activity's primary navigation fragment is the NavHostFragment of the selected tab,
        // and its child manager's primary fragment is the destination currently shown; the cast
        // fails if the primary fragment is anything else.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen of type kind, once its view is shown. */
    private static <T extends Fragment> T opened(MainActivity main, Class<T> kind) throws InterruptedException {
        // The type check alone is not enough: a destination that is still being created has no
        // view, or a view not yet shown, so the wait also needs an attached, visible view. Each
        // screen(main) call looks the fragment up afresh.
        settle(() -> kind.isInstance(screen(main)) && screen(main).getView() != null && screen(main).getView().isShown());
        return kind.cast(screen(main));
    }

    /** A theme change recreates every screen that follows it: here only main, not those earlier tests left behind. */
    @SuppressWarnings("unchecked")
    private static void onlyThisScreenFollowsTheTheme(MainActivity main) throws Exception {
        // Reflection reaches AppCompat's private static set of live delegates, which
        // setDefaultNightMode walks to recreate activities. Keeping only main's delegate stops
        // activities that earlier tests left behind from being recreated too. removeIf also drops
        // cleared weak references, because their get() returns null, which is not main's delegate.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<WeakReference<AppCompatDelegate>>) delegates.get(null)).removeIf(ref -> ref.get() != main.getDelegate());
    }

    /**
     * Runs after each test. The registry is emptied before the mode is reset, so the reset
     * recreates no activity, and a dark or light mode chosen by a theme test does not leak into
     * the next test.
     */
    @After
    public void followTheSystemThemeAgain() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The settings hub, opened from the signed-in profile tab's menu. */
    private static SettingsFragment settings() throws InterruptedException {
        // Kept in the static field so tests can later compare controller.get() with an earlier
        // instance to see whether the activity was recreated.
        controller = signedInMain();
        MainActivity main = controller.get();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // Selects the fifth bottom item (index 4); the wait below expects its destination to be
        // ProfileFragmentNewDesign.
        tabs.setSelectedItemId(tabs.getMenu().getItem(4).getItemId());
        // Waits until the profile screen holds loaded profile data, so the settings menu item is
        // clicked only after the profile has loaded.
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign
                && ((ProfileFragmentNewDesign) screen(main)).viewModel.profileState.getValue() != null
                && ((ProfileFragmentNewDesign) screen(main)).viewModel.profileState.getValue().getData() != null);
        // Dispatches the click through the activity's shadow, as if the toolbar's settings item
        // had been picked.
        shadowOf(main).clickMenuItem(R.id.settings);
        return opened(main, SettingsFragment.class);
    }

    /** Taps the row reading text on the shown screen, and waits for the screen of type kind. */
    private static <T extends Fragment> T tap(Fragment from, String text, Class<T> kind) throws InterruptedException {
        MainActivity main = (MainActivity) from.requireActivity();
        // Rows can fill in after the screen opens, so the text is awaited before the view holding
        // it is fetched.
        settle(() -> shows(from.getView(), text));
        View row = shown(from.getView(), text);
        // The click listener usually sits on the row container, not on the label, so the loop
        // climbs from the label to the nearest ancestor that has one. If no ancestor has a
        // listener, the climb ends in an exception instead of a click.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return opened(main, kind);
    }

    /** The signed-in user's answer of the stand-in server at path: a GET, or a form POST when form pairs are given. */
    private static JsonObject api(String path, String... form) throws Exception {
        // Each call sends the current session's access token, so after logout or re-login it uses
        // whatever token session() holds at that moment.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + session().getAccessToken());
        // form is read as name, value pairs: api("v2/entry/delete", "Id", "42") posts Id=42. An
        // odd count throws on form[i + 1], and no pairs leave the request a GET.
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        // A new client is built for each call. The body must be a JSON object, or getAsJsonObject
        // throws.
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    /** The class of the next screen the activity starts (a page opened by a link, or the notification permission's request, may come first). */
    private static String nextScreen(android.app.Activity activity) throws InterruptedException {
        // Intents without a component, such as implicit ones, are skipped until an explicit one
        // names the next activity.
        Intent next = started(activity);
        while (next.getComponent() == null) {
            next = started(activity);
        }
        return next.getComponent().getClassName();
    }

    /** Taps the positive button of the question shown (the app's own dialogs are of both AlertDialog kinds). */
    private static void confirm() throws InterruptedException {
        // Waits for the newest dialog to be showing. The platform and AppCompat AlertDialog
        // classes are separate, and each declares its own getButton, so the code picks the cast; a
        // dialog of any other class fails the cast.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    /** Waits until what the stand-in server answers holds. */
    private static void settleOnServer(Callable<Boolean> holds) throws InterruptedException {
        // Server calls throw checked exceptions, so they are rethrown unchecked to fit inside
        // settle. A failing call ends the wait with that error instead of being read as false.
        settle(() -> {
            try {
                return holds.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Whether the stand-in server gives a token for login and password. */
    private static boolean signsIn(String login, String password) throws Exception {
        // Uses the password grant on the token endpoint. Only status 200 counts as success; any
        // other code gives false, while a network failure throws.
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", login).add("password", password).build()).build()).execute().code() == 200;
    }

    private static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    /**
     * The screens here show validation messages in the TextInputLayout hint, which is why tests
     * read the hint to see errors.
     */
    private static String hint(Fragment screen, int id) {
        return String.valueOf(((TextInputLayout) screen.getView().findViewById(id)).getHint());
    }

    /**
     * Clicks the save action in the activity's options menu, the same path the toolbar button
     * takes.
     */
    private static void save(Fragment screen) {
        shadowOf(screen.requireActivity()).clickMenuItem(R.id.save);
    }

    @Test
    public void theHubShowsTheUsersRowsAndLogoutEndsTheSession() throws Exception {
        SettingsFragment settings = settings();
        View view = settings.getView();
        // The user's name and the main hub rows must already be on screen.
        assertTrue(shows(view, "deneme") && shows(view, "tercihler") && shows(view, "çöp") && shows(view, "gizlilik ve güvenlik"));

        // Read before logout so the server can later be asked whether this old token still works.
        String token = session().getAccessToken();
        settle(() -> shows(settings.getView(), "çıkış yap"));
        shown(settings.getView(), "çıkış yap").performClick();
        confirm();
        settle(() -> !session().isLoggedIn());
        // Skips any implicit intents and expects the launcher to be the next explicit activity.
        assertEquals(LauncherActivity.class.getName(), nextScreen(settings.requireActivity())); // starts over signed out
        // The server no longer takes the old token.
        assertEquals(401, new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/settings/get/preferences")
                .header("Authorization", "Bearer " + token).build()).execute().code());
    }

    /** With Play services, the token the start registered is taken back before the session ends. */
    @Test
    @Config(shadows = ViewerJobsTest.WithPlayServices.class, instrumentedPackages = {"com.google.android.gms.common", "com.google.firebase.messaging"})
    public void logoutTakesTheDevicesPushTokenBack() throws Exception {
        // Must come before signedInMain so that the start it makes registers this token for the
        // signed-in user.
        deviceHoldsPushToken("device-token");
        signedInMain(); // the next start registers the token for the signed-in user
        SettingsFragment settings = settings();
        // Waits until the registration is actually on the server; otherwise the empty-list check
        // after logout would pass even if no token had been removed.
        settle(() -> server.pushRegistrations("deneme").contains("device-token"));
        settle(() -> shows(settings.getView(), "çıkış yap"));
        shown(settings.getView(), "çıkış yap").performClick();
        confirm();
        settle(() -> !session().isLoggedIn());
        assertEquals("[]", server.pushRegistrations("deneme"));
    }

    @Test
    public void theNightSwitchRecreatesTheScreenInTheDarkTheme() throws Exception {
        SettingsFragment settings = settings();
        MainActivity main = (MainActivity) settings.requireActivity();
        // Pruned before the click, because the switch changes the default night mode, which would
        // otherwise also recreate activities from earlier tests.
        onlyThisScreenFollowsTheTheme(main);
        ((CompoundButton) settings.getView().findViewById(R.id.swNightMode)).performClick();
        // The preference is written synchronously by the click, before any recreation.
        assertEquals("dark", session().preferences.getString(Keys.themeKey, ""));
        // Recreation swaps the activity that the controller holds, so the wait ends once
        // controller.get() is a new instance.
        settle(() -> controller.get() != main);
        MainActivity recreated = controller.get();
        // Masking uiMode keeps only the night bits, so other mode bits do not affect the
        // comparison.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, recreated.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The recreated activity must come back to the settings destination rather than start
        // over.
        assertTrue(opened(recreated, SettingsFragment.class).isAdded());
    }

    @Test
    public void aPreferenceSwitchedIsSavedOnTheServer() throws Exception {
        PreferencesFragment prefs = tap(settings(), "tercihler", PreferencesFragment.class);
        // Waits for the server's preferences to be bound, so the click toggles a loaded value.
        settle(() -> prefs.binding.getPreferences() != null);
        prefs.binding.swLetSeylers.performClick();
        // Read back from the server, which confirms that the click was saved remotely and not only
        // on screen.
        settleOnServer(() -> api("v2/settings/get/preferences").getAsJsonObject("Data").get("SeylerDisallow").getAsBoolean());
    }

    @Test
    public void twoSwitchesChangedInARowDoNotLoseThePreferences() throws Exception {
        PreferencesFragment prefs = tap(settings(), "tercihler", PreferencesFragment.class);
        settle(() -> prefs.binding.getPreferences() != null);
        prefs.binding.swLetPenalist.performClick();
        // Clicked at once, while the first save is still in flight; the check below asserts that
        // the first change survives.
        prefs.binding.swShowSubsetState.performClick(); // the first save is still loading
        settleOnServer(() -> api("v2/settings/get/preferences").getAsJsonObject("Data").get("PenaDisallow").getAsBoolean());
    }

    @Test
    public void theFontSizeMovedIsKeptAndApplied() throws Exception {
        SettingsFragment settings = settings();
        MainActivity main = controller.get();
        tap(settings, "yazı boyutu", ChangeFontScaleFragment.class);
        // Leaving without moving the bar must not recreate the activity; runAWhile gives any
        // recreation time to happen before the identity check.
        main.getOnBackPressedDispatcher().onBackPressed(); // left unchanged: the screen stays
        settings = opened(main, SettingsFragment.class);
        runAWhile();
        assertTrue(controller.get() == main);
        ChangeFontScaleFragment font = tap(settings, "yazı boyutu", ChangeFontScaleFragment.class);
        SeekBar bar = font.getView().findViewById(R.id.seekBar);
        // The bar starts at progress 2.
        assertEquals(2, bar.getProgress());
        // Sends a DPAD_RIGHT key press straight to the SeekBar, which moves it as a user key press
        // would and fires its change listener.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // The change is stored at once: the preference holds 11, which after recreation shows up
        // as fontScale 1.1.
        assertEquals(11, session().preferences.getInt(Keys.textSizeKey, 0));
        main.getOnBackPressedDispatcher().onBackPressed(); // leaving the screen applies the size: the screen is made again
        // Waits for the new activity and for its destination to exist before reading its
        // configuration.
        settle(() -> controller.get() != main && screen(controller.get()) != null);
        // Compared with a small tolerance, because fontScale is a float.
        assertEquals(1.1f, controller.get().getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void theThemeChosenIsStoredAndApplied() throws Exception {
        ThemeSettingsFragment theme = tap(settings(), "tema", ThemeSettingsFragment.class);
        onlyThisScreenFollowsTheTheme((MainActivity) theme.requireActivity());
        shown(theme.getView(), "koyu");
        ((View) shown(theme.getView(), "koyu").getParent()).performClick();
        // The default night mode switches at once, and the dark checkbox follows.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(((CompoundButton) theme.getView().findViewById(R.id.cbDark)).isChecked());
        ((View) shown(theme.getView(), "açık").getParent()).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Choosing the light row also stores the theme preference.
        assertEquals("light", session().preferences.getString(Keys.themeKey, ""));
        assertFalse(((CompoundButton) theme.getView().findViewById(R.id.cbDark)).isChecked());
    }

    @Test
    public void aPushSwitchTurnedOffIsSavedOnTheServer() throws Exception {
        NotificationSettingsFragment push = tap(settings(), "bildirim ayarları", NotificationSettingsFragment.class);
        // Waits for the server's settings to load with likes on, so the single click turns them
        // off.
        settle(() -> push.binding.switchLike.isChecked());
        push.binding.switchLike.performClick();
        settleOnServer(() -> !api("v2/pushnotification/getpreferences").getAsJsonObject("Data").get("LikeNotificationsEnabled").getAsBoolean());
    }

    @Test
    public void personalInfoShowsTheStoredValuesAndSavesTheGenderChosen() throws Exception {
        PrivacySecurityFragment privacy = tap(settings(), "gizlilik ve güvenlik", PrivacySecurityFragment.class);
        PersonalInfoFragment personal = tap(privacy, "kişisel bilgiler", PersonalInfoFragment.class);
        // birthDate is filled once the personal data has loaded, and only then does the field hold
        // the stored value.
        settle(() -> personal.birthDate != null);
        assertEquals("01.01.1990", personal.binding.etBirthday.getText().toString());
        // Tab index 1 is the gender that the server check below expects as "m".
        personal.binding.tabGender.getTabAt(1).select();
        personal.binding.etBirthday.performClick(); // the picker opens on the latest day allowed: 18 years ago
        settle(() -> personal.datePicker.getDialog() != null && personal.datePicker.getDialog().isShowing());
        // Confirms the MaterialDatePicker with its default selection, untouched.
        personal.datePicker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        save(personal);
        settleOnServer(() -> api("v2/settings/get/personal").getAsJsonObject("Data").get("Gender").getAsString().equals("m"));
        // The year saved on the server is today's year minus 18, matching the picker's default
        // noted above.
        assertEquals(LocalDate.now().getYear() - 18, api("v2/settings/get/personal").getAsJsonObject("Data")
                .getAsJsonObject("Birthdate").get("Year").getAsInt());
    }

    @Test
    public void aBirthdayPickedInAZoneBehindUtcIsShownAndKeptOnTheDayPicked() throws Exception {
        // The default zone is swapped for the test and restored in finally, so other tests keep
        // the original zone.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            PrivacySecurityFragment privacy = tap(settings(), "gizlilik ve güvenlik", PrivacySecurityFragment.class);
            PersonalInfoFragment personal = tap(privacy, "kişisel bilgiler", PersonalInfoFragment.class);
            settle(() -> personal.birthDate != null);
            personal.binding.etBirthday.performClick();
            settle(() -> personal.datePicker.getDialog() != null && personal.datePicker.getDialog().isShowing());
            personal.datePicker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
            // The picker's selection is the picked day's midnight in UTC.
            LocalDate picked = java.time.Instant.ofEpochMilli((Long) personal.datePicker.getSelection()).atZone(java.time.ZoneOffset.UTC).toLocalDate();
            // Expects the field in day.month.year form, zero-padded: day 5 of month 3 shows as
            // 05.03 followed by the year.
            assertEquals(String.format("%02d.%02d.%d", picked.getDayOfMonth(), picked.getMonthValue(), picked.getYear()),
                    personal.binding.etBirthday.getText().toString());
            // The model must keep the same day as the UTC date, not the local one.
            assertEquals(picked.getDayOfMonth(), personal.birthDate.getDay());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theEmailChangeAsksForThePasswordAndIsReadBack() throws Exception {
        PrivacySecurityFragment privacy = tap(settings(), "gizlilik ve güvenlik", PrivacySecurityFragment.class);
        ChangeEmailFragment email = tap(privacy, "e-posta değiştir", ChangeEmailFragment.class);
        email.binding.newEmailEditText.setText("yeni@example.org");
        email.binding.newEmailConfirmEditText.setText("yeni@example.org");
        save(email);
        // Saving without the password replaces the password field's hint with the required-field
        // message.
        assertEquals(email.getString(R.string.fieldRequired), String.valueOf(email.binding.passwordLayout.getHint()));
        email.binding.passwordEditText.setText("deneme123");
        save(email);
        // Signing in with the new address proves that the server applied the change.
        settleOnServer(() -> signsIn("yeni@example.org", "deneme123"));
    }

    @Test
    public void thePasswordChangeChecksItsFieldsAndTheServerRefusesAWrongCurrentPassword() throws Exception {
        PrivacySecurityFragment privacy = tap(settings(), "gizlilik ve güvenlik", PrivacySecurityFragment.class);
        ChangePasswordFragment change = tap(privacy, "şifre değiştir", ChangePasswordFragment.class);
        type(change, R.id.etPassword, "yanlis123");
        type(change, R.id.etNewPassword, "Yeni12345");
        type(change, R.id.etNewPasswordConfirm, "Yeni12346");
        save(change);
        // A confirmation that differs from the new password is caught before any request is made,
        // and the hint shows the message.
        assertEquals(change.getString(R.string.newPasswordConfirmIsNotValid), hint(change, R.id.tvNewPasswordConfirm));
        type(change, R.id.etNewPasswordConfirm, "Yeni12345");
        save(change);
        // With matching fields, the wrong current password reaches the server, and its refusal
        // text appears somewhere in the window.
        settle(() -> shows(change.requireActivity().getWindow().getDecorView(), "mevcut şifre hatalı"));
        type(change, R.id.etPassword, "deneme123");
        save(change);
        // Signing in with the new password proves that the change was saved.
        settleOnServer(() -> signsIn("deneme", "Yeni12345"));
        // Puts the original password back through the API, leaving the account as it was found.
        api("v2/settings/reset/password", "OldPassword", "Yeni12345", "Password", "deneme123", "PasswordConfirm", "deneme123");
    }

    @Test
    public void anEntryDeletedGoesToTheTrashAndIsRestoredFromThere() throws Exception {
        SettingsFragment settings = settings();
        // The slashes in the path are percent-encoded, so they form one path segment.
        JsonArray entries = api("v2/user%2Fdeneme%2Fentries").getAsJsonObject("Data").getAsJsonArray("Entries");
        String gone = entries.get(0).getAsJsonObject().getAsJsonObject("Entry").get("Id").getAsString();
        JsonObject restored = shownAsWritten(entries, 1);
        // Deleted in this order, so the second entry is the last one deleted.
        api("v2/entry/delete", "Id", gone);
        api("v2/entry/delete", "Id", restored.get("Id").getAsString());
        // A deleted entry can no longer be read from the server.
        assertFalse(api("v2/entry/" + gone).get("Success").getAsBoolean());
        TrashEntryFragment trash = tap(settings, "çöp", TrashEntryFragment.class);
        settle(() -> shows(trash.getView(), restored.get("Content").getAsString())); // the last deleted comes first
        // The options menu's empty-trash item appears only once the trash has loaded.
        settle(() -> shadowOf(trash.requireActivity()).getOptionsMenu().findItem(R.id.deleteAll) != null); // "çöpü boşalt"
        // The first restore button belongs to the first item, the one deleted last.
        shown(trash.getView(), "canlandır").performClick();
        confirm();
        settleOnServer(() -> api("v2/entry/" + restored.get("Id").getAsString()).get("Success").getAsBoolean());
        // After the restore, the remaining item's delete button is awaited and then used for
        // permanent deletion.
        settle(() -> shows(trash.getView(), "sil"));
        shown(trash.getView(), "sil").performClick(); // the other one, for good
        confirm();
        // The trash on the server must be empty, and the permanently deleted entry must stay
        // unreadable.
        settleOnServer(() -> api("v2/trash").getAsJsonObject("Data").getAsJsonArray("Items").isEmpty());
        assertFalse(api("v2/entry/" + gone).get("Success").getAsBoolean());
    }

    @Test
    public void privacyAndSecurityListsTheAccountsPagesAndOpensTheLegalOnesInTheWebView() throws Exception {
        PrivacySecurityFragment privacy = tap(settings(), "gizlilik ve güvenlik", PrivacySecurityFragment.class);
        View view = privacy.getView();
        assertTrue(shows(view, "kişisel bilgiler") && shows(view, "e-posta değiştir") && shows(view, "şifre değiştir")
                && shows(view, "hesabı dondur veya sil"));
        shown(view, "kullanıcı sözleşmesi").performClick();
        // The legal page opens in WebviewActivity, with its address passed in the URL extra.
        Intent page = started(privacy.requireActivity());
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(BundleKeys.URL).endsWith("/legal/eula"));
    }

    @Test
    public void deactivationAsksTwiceThenSignsOutIntoTheLauncher() throws Exception {
        PrivacySecurityFragment privacy = tap(settings(), "gizlilik ve güvenlik", PrivacySecurityFragment.class);
        DeactiveDeleteAccountFragment end = tap(privacy, "hesabı dondur veya sil", DeactiveDeleteAccountFragment.class);
        // Waits until the screen's text has loaded before pressing its buttons.
        settle(() -> end.email.startsWith("hesabınızı silmek için"));
        end.binding.actionButton0.performClick();
        end.binding.actionButton1.performClick();
        end.binding.actionButton4.performClick();
        // The three buttons lead to a confirmation question, which is accepted here.
        confirm();
        settle(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "hesabınız donduruldu, tekrar giriş yaptığınızda açılır"));
        // The result dialog uses a custom layout, so its positive button is found by its own id.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive).performClick(); // signs out, starts over
        assertEquals(LauncherActivity.class.getName(), nextScreen(end.requireActivity()));
        // The session ends along with the move to the launcher.
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void aFacebookLinkThatEndsCancelledLeavesTheAccountUnlinked() throws Exception {
        ConnectedAccountsFragment accounts = tap(settings(), "bağlı hesaplar", ConnectedAccountsFragment.class);
        MainActivity main = (MainActivity) accounts.requireActivity();
        // The row's listener is attached only after the screen has loaded, so clicking earlier
        // would do nothing.
        settle(() -> accounts.binding.facebookRoot.hasOnClickListeners());
        accounts.binding.facebookRoot.performClick();
        facebookAnswers(main, Facebook.CANCEL);
        // Gives any background work time to finish, so the checks below see the settled state.
        runAWhile();
        // The display switch stays disabled, and the server holds no linked name.
        assertFalse(accounts.binding.swFacebook.isEnabled());
        assertEquals("", api("v2/user/deneme").getAsJsonObject("Data").getAsJsonObject("UserInfo").get("FacebookScreenName").getAsString());
    }

    @Test
    public void facebookIsLinkedFromTheRowAndItsNameShownOnTheProfile() throws Exception {
        ConnectedAccountsFragment accounts = tap(settings(), "bağlı hesaplar", ConnectedAccountsFragment.class);
        settle(() -> accounts.binding.facebookRoot.hasOnClickListeners());
        accounts.binding.facebookRoot.performClick();
        facebookAnswers(accounts.requireActivity(), Facebook.UNLINKED);
        // The switch enables only after a successful link.
        settle(() -> accounts.binding.swFacebook.isEnabled());
        accounts.binding.swFacebook.performClick();
        settleOnServer(() -> api("v2/user/deneme").getAsJsonObject("Data").getAsJsonObject("UserInfo").get("DisplayFacebookProfile").getAsBoolean());
        assertEquals("Ayla Yılmaz", api("v2/user/deneme").getAsJsonObject("Data").getAsJsonObject("UserInfo").get("FacebookScreenName").getAsString());
    }

    @Test
    public void twitterIsLinkedThroughTheWebViewsCallbackAndShownOnTheProfile() throws Exception {
        ConnectedAccountsFragment accounts = tap(settings(), "bağlı hesaplar", ConnectedAccountsFragment.class);
        MainActivity main = (MainActivity) accounts.requireActivity();
        settle(() -> accounts.binding.twitterRoot.hasOnClickListeners());
        assertFalse(accounts.binding.swTwitter.isEnabled());
        accounts.binding.twitterRoot.performClick();
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        settle(() -> {
            // Polls the intents started for a result and keeps the first one that carries a URL
            // extra; once found, it is kept even when later polls return null.
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            started[0] = next != null && next.intent.hasExtra(BundleKeys.URL) ? next.intent : started[0];
            return started[0] != null;
        });
        Intent page = started[0];
        // The authorization page sends the browser on to the site's completion address, which the web view's client takes.
        String completion = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder()
                .url(page.getStringExtra(BundleKeys.URL)).build()).execute().header("Location");
        // The web activity is built from the same intent the app started, so it loads that page.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        WebView webView = ((WebViewBinding) web.binding).webView;
        // Simulates the web view reaching the completion address; its client must then finish the
        // activity with a result.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, completion, null);
        assertTrue(web.isFinishing());
        // Passes the web activity's result back to main under the original intent, as a real
        // return from that activity would.
        shadowOf(main).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // The switch enables once the link completes, and toggling it must show on the server.
        settle(() -> accounts.binding.swTwitter.isEnabled());
        accounts.binding.swTwitter.performClick();
        settleOnServer(() -> api("v2/user/deneme").getAsJsonObject("Data").getAsJsonObject("UserInfo").get("DisplayTwitterProfile").getAsBoolean());
    }
}
