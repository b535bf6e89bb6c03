/*
 * Drives the main activity as a guest through nick-and-password login, Facebook login and sign-up,
 * email and authenticator-app two-factor, and trusted-device removal, checking both the app's
 * session and the server's own records. Most tests start from guestOnMessagesTab, which clears the
 * stored session and waits on the messages tab until it shows the login prompt; logIn, signedIn
 * and accountSecurity then walk the screens a user would. Accounts for the two-factor tests are
 * made over HTTP by newAccount with the shared PASSWORD, and their settings are read back with
 * securityOf. Mailed codes come from the server's mailbox through mailedAfter, and app codes are
 * computed by appCode from the secret the setup screen shows.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.signIn.externalRegister.ExternalRegisterFragment;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;
import com.lanvenor.eksisozluk.ui.settings.privacySecurity.PrivacySecurityFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputFragment;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.SetupAuthAppFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;

import java.nio.ByteBuffer;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import java.time.Duration;
import java.util.Objects;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Facebook;
import app.core.AbstractCodeDialogBinding;
import app.core.BottomNavBinding;
import app.core.DeviceListItemBinding;
import app.core.FragmentAccountSecurityBinding;
import app.core.LoginBinding;
import app.core.RegisterBinding;
import app.core.RegisterFragmentBinding;
import app.core.ThrustDeviceInfoBinding;
import app.core.VerificationCodeInputBinding;
import kotlin.Unit;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Sign-in, register and two-factor, from a guest's main screen against the stand-in server. */
public class SignInJobsTest extends JobTest {
    private static MainActivity guestOnMessagesTab() throws InterruptedException {
        // Clearing the stored session first makes the caller start as a guest, whatever an earlier
        // test signed in.
        session().clearSession();
        // The main activity is built from the intent the launcher starts, so it only opens after
        // the launcher's own start-up has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        ((BottomNavBinding) main.binding).bottomNav.setSelectedItemId(R.id.messages);
        // Returns only once the shown screen's view holds the force-login message, so callers can
        // tap the prompt's buttons straight away.
        settle(() -> topScreen(main) != null && shows(topScreen(main).getView(), main.getString(R.string.forceLoginMessageDescText)));
        return main;
    }

    /** The screen of the given kind once it is the tab's shown screen. */
    private static <T extends Fragment> T opened(MainActivity main, Class<T> kind) throws InterruptedException {
        // Both checks are needed because a fragment can be on top before its view exists, and
        // callers reach into requireView or binding right after.
        settle(() -> kind.isInstance(topScreen(main)) && topScreen(main).getView() != null);
        return kind.cast(topScreen(main));
    }

    /** From the guest's login prompt: types the nick and password into the login screen and taps login. */
    private static LoginFragment logIn(MainActivity main, String nick, String password) throws InterruptedException {
        // The prompt's Tamam button is what leads to the login screen, so the caller must be on
        // that prompt, as guestOnMessagesTab leaves it.
        shown(topScreen(main).getView(), "Tamam").performClick();
        LoginFragment login = opened(main, LoginFragment.class);
        ((TextView) login.requireView().findViewById(R.id.etNick)).setText(nick);
        ((TextView) login.requireView().findViewById(R.id.etPassword)).setText(password);
        ((LoginBinding) login.binding).btnLogin.performClick();
        // Returns without waiting for any outcome; each caller waits for sign-in, a dialog or a
        // code screen itself.
        return login;
    }

    /** An account of the stand-in server's own, opened as the sign-up form does, with a known password. */
    private static void newAccount(String nick) throws Exception {
        FormBody form = new FormBody.Builder().add("Nick", nick).add("Email", nick + "@forum.example").add("Password", PASSWORD)
                .add("PasswordConfirm", PASSWORD).add("Birthdate", "01.01.1990").add("Gender", "?").add("EulaConfirmed", "true").build();
        // The response is only closed, never read or checked.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/account/register").post(form).build()).execute().close();
    }

    /**
     * Shared by every account the tests create, through newAccount and the register forms alike,
     * so logIn and signedIn can sign in with it.
     */
    private static final String PASSWORD = "Sifre1234";

    /** The user's two-factor settings as the stand-in server keeps them (the Data of GET v2/mfa/accountsecurity). */
    private static JsonObject securityOf(String nick) throws Exception {
        // Authorises with a token the server issues for the nick, not the app's session, so it
        // works whichever account the app is signed into.
        Request request = new Request.Builder().url(server.baseUrl() + "v2/mfa/accountsecurity")
                .header("Authorization", "Bearer " + server.accessToken(nick)).build();
        // Only the Data object is returned; the tests read its IsEmailConfirmationEnabled,
        // IsAuthenticatorAppConfirmationEnabled and TrustedDeviceLists members.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject().getAsJsonObject("Data");
    }

    /** A guest who logs in as nick and is signed in, on the messages tab. */
    private static MainActivity signedIn(String nick) throws Exception {
        MainActivity main = guestOnMessagesTab();
        logIn(main, nick, PASSWORD);
        // Requires both the signed-in flag and the login screen no longer on top before handing
        // back the activity.
        settle(() -> main.appInfo.isLoggedIn() && !(topScreen(main) instanceof LoginFragment));
        return main;
    }

    /** The account security screen, from the profile tab's privacy and security settings. */
    private static AccountSecurityFragment accountSecurity(MainActivity main) throws Exception {
        ((BottomNavBinding) main.binding).bottomNav.setSelectedItemId(R.id.profile);
        // The profile tab's start screen must be a BaseFragment before the static navigate can be
        // called on it.
        settle(() -> topScreen(main) instanceof BaseFragment);
        BaseFragment.navigate((BaseFragment<?, ?>) topScreen(main), R.id.privacySecurityFragment, null, 6);
        // The account security screen itself is reached by tapping its row, as a user would.
        opened(main, PrivacySecurityFragment.class).requireView().findViewById(R.id.tvAccountSecurity).performClick();
        AccountSecurityFragment security = opened(main, AccountSecurityFragment.class);
        // Callers read the switches and the device list next, so the content view must be shown
        // first.
        settle(() -> ((FragmentAccountSecurityBinding) security.binding).contentView.isShown());
        return security;
    }

    /** A switch turned by the user's touch (the screen ignores changes it makes itself). */
    private static void press(View view) {
        // setPressed comes before performClick so the click already arrives as a touch.
        view.setPressed(true);
        view.performClick();
    }

    /** The code mailed to the user after the one given (the mailbox read once the new one is in). */
    private static String mailedAfter(String nick, String before) throws InterruptedException {
        // A code equal to before is one already used, so the wait lasts until a fresh mail lands;
        // with before null, any code in the mailbox will do.
        settle(() -> server.mailedCode(nick) != null && !server.mailedCode(nick).equals(before));
        return server.mailedCode(nick);
    }

    private static VerificationCodeInputBinding typeCode(VerificationCodeInputFragment screen, String code) {
        // The binding is returned so callers can read the message text or tap verifyButton after
        // typing.
        VerificationCodeInputBinding binding = (VerificationCodeInputBinding) screen.binding;
        // Setting the text is all the enabling flows need to move on; the login flow also taps
        // verifyButton after it.
        binding.codeInput.getBinding().codeInput.setText(code);
        return binding;
    }

    /** The six-digit code an authenticator app shows now for the base32 secret (RFC 6238, SHA-1, 30 s). */
    private static String appCode(String secret) throws Exception {
        // Base32 packs 5 bits per character, so a 16-character secret gives 10 key bytes; trailing
        // bits that do not fill a byte are dropped.
        byte[] key = new byte[secret.length() * 5 / 8];
        for (int i = 0; i < key.length * 8; i++) {
            // Characters are looked up in the standard base32 alphabet, so the secret must be
            // uppercase and unpadded.
            int value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(secret.charAt(i / 5));
            // Bit i is bit 4-i%5 of character i/5's value, placed at bit 7-i%8 of byte i/8, most
            // significant first: for i=7, character 1's value shifted right by 2 lands in the
            // lowest bit of byte 0.
            key[i / 8] |= (byte) ((value >> (4 - i % 5) & 1) << (7 - i % 8));
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        // The counter is the count of 30-second steps since the epoch, written as an 8-byte
        // big-endian long, so the code changes every 30 seconds.
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
        // The low 4 bits of the last HMAC byte give an offset of 0 to 15; four bytes from there
        // are read as an int with the sign bit cleared, and the remainder mod 1,000,000 is
        // zero-padded, so 42 becomes 000042.
        return String.format("%06d", (ByteBuffer.wrap(h, h[h.length - 1] & 0xf, 4).getInt() & 0x7fffffff) % 1_000_000);
    }

    /** The messages tab shows the inbox, where a plain login leaves the user. */
    private static boolean showsInbox(MainActivity main) {
        // Any link in the chain can be missing while screens change, so each null yields false
        // instead of throwing, letting this sit inside a settle condition.
        View tabs = topScreen(main) == null || topScreen(main).getView() == null ? null : topScreen(main).getView().findViewById(R.id.tabLayout);
        // The inbox is recognised by its tab layout being shown.
        return tabs != null && tabs.isShown();
    }

    /** The views have a size and, scrolled to as a user does, lie on the screen (the authenticator-app screen's secret, code boxes, button). */
    private static void onScreen(View... views) throws InterruptedException {
        for (View view : views) {
            // A view with no height has not been laid out yet, so there would be no rectangle to
            // scroll to.
            settle(() -> view.getHeight() > 0);
            // Asks the scrolling parents to bring the whole view into sight at once, the true
            // meaning without animation.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // getGlobalVisibleRect is true only once some part of the view is visible on screen.
            settle(() -> view.getGlobalVisibleRect(new Rect()));
        }
    }

    /**
     * Unlike typeCode, this fills the setup screen's own code box; a full code is what moves the
     * app-code flows on.
     */
    private static void typeAppCode(SetupAuthAppFragment screen, String code) {
        ((AbstractCodeDialogBinding) screen.binding).codeInput.getBinding().codeInput.setText(code);
    }

    @Test
    public void aGuestsLoginPromptAndSheetOpenTheLoginAndRegisterScreens() throws Exception {
        MainActivity main = guestOnMessagesTab();
        // The prompt's register button opens sign-up, which is closed again so the tab's own
        // screen is back on top.
        shown(topScreen(main).getView(), main.getString(R.string.register)).performClick();
        opened(main, RegisterFragment.class).popBackStack();

        // Any Fragment matches here, so this is whatever the tab shows after the pop, cast to
        // BaseFragment to reach requireLogin.
        BaseFragment<?, ?> tab = (BaseFragment<?, ?>) opened(main, Fragment.class);
        tab.requireLogin(8, () -> Unit.INSTANCE);
        settle(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ForceLoginBottomSheetDialog));
        // The sheet is taken as the tab's first child fragment, the wait above having shown one is
        // there.
        ForceLoginBottomSheetDialog sheet = (ForceLoginBottomSheetDialog) tab.getChildFragmentManager().getFragments().get(0);
        assertEquals(main.getString(R.string.forceLoginFavHeader), sheet.forceLoginBinding.headerTextView.getText().toString());
        // The sheet's primary button must lead to the login screen.
        sheet.forceLoginBinding.primaryButton.performClick();
        opened(main, LoginFragment.class);
    }

    @Test
    public void loginWithNickAndPasswordSignsInAndTheTabShowsTheInbox() throws Exception {
        MainActivity main = guestOnMessagesTab();
        // deneme with deneme123 is an account the server knows without newAccount.
        logIn(main, "deneme", "deneme123");
        settle(() -> main.appInfo.isLoggedIn() && !(topScreen(main) instanceof LoginFragment));
        assertEquals("deneme", session().getNick());
        // A plain login returns the user to the messages tab, now showing its inbox tabs.
        settle(() -> topScreen(main).getView().findViewById(R.id.tabLayout).isShown());
    }

    @Test
    public void aFacebookLoginThatEndsCancelledLeavesTheGuestOnTheLoginScreen() throws Exception {
        MainActivity main = guestOnMessagesTab();
        shown(topScreen(main).getView(), "Tamam").performClick();
        LoginFragment login = opened(main, LoginFragment.class);
        ((LoginBinding) login.binding).btnFacebookLogin.performClick();
        // The Facebook answer is given after the tap, so the login flow receives a cancelled
        // result.
        facebookAnswers(main, Facebook.CANCEL);
        // Nothing is awaited, so the run just lets pending work finish before checking that
        // nothing changed.
        runAWhile();
        assertFalse(main.appInfo.isLoggedIn());
        assertTrue(topScreen(main) instanceof LoginFragment);
    }

    @Test
    public void facebookLoginOffersAnAccountToAnUnlinkedUserAndSignsInTheLinkedOne() throws Exception {
        MainActivity main = guestOnMessagesTab();
        shown(topScreen(main).getView(), "Tamam").performClick();
        LoginFragment login = opened(main, LoginFragment.class);
        ((LoginBinding) login.binding).btnFacebookLogin.performClick();
        facebookAnswers(main, Facebook.UNLINKED);
        // An unlinked Facebook user gets a dialog offering an account, naming the Facebook user's
        // email.
        AlertDialog offer = showingDialog();
        assertEquals(main.getString(R.string.fb_account_not_found, "ayla.yilmaz@mail.example"),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Declining keeps the guest signed out, and the same login screen is tried again below.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(main.appInfo.isLoggedIn());

        ((LoginBinding) login.binding).btnFacebookLogin.performClick();
        facebookAnswers(main, Facebook.LINKED);
        settle(() -> main.appInfo.isLoggedIn());
        assertEquals("deneme", session().getNick());
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // The fifth menu item is chosen and its profile checked as deneme's through
        // ProfileJobsTest.profileOf.
        tabs.setSelectedItemId(tabs.getMenu().getItem(4).getItemId());
        ProfileJobsTest.profileOf(main, "deneme");
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        MainActivity main = guestOnMessagesTab();
        // yanlis is not deneme's password.
        logIn(main, "deneme", "yanlis");
        // The refusal comes as an alert dialog, so one must be showing before its message is read.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = showingDialog().findViewById(android.R.id.message);
        assertEquals("kullanıcı adı ya da şifre hatalı", message.getText().toString());
        assertFalse(main.appInfo.isLoggedIn());
        // The guest stays on the login screen to try again.
        assertTrue(topScreen(main) instanceof LoginFragment);
    }

    @Test
    public void registerChecksTheNickAndOpensAnAccountThatSignsIn() throws Exception {
        MainActivity main = guestOnMessagesTab();
        shown(topScreen(main).getView(), main.getString(R.string.register)).performClick();
        RegisterFragment register = opened(main, RegisterFragment.class);
        RegisterFragmentBinding form = (RegisterFragmentBinding) register.binding;
        // The nick is checked when focus leaves its field: focus goes to the nick, the taken nick
        // deneme is typed, and moving focus to email must put the taken-nick error on the nick
        // layout.
        form.nickEditText.requestFocus();
        form.nickEditText.setText("deneme");
        form.emailEditText.requestFocus();
        settle(() -> "bu nick alınmış".equals(String.valueOf(form.nickLayout.getError())));

        // A free nick replaces it, and the remaining fields are filled as the form needs them.
        form.nickEditText.setText("yeniyazar");
        form.emailEditText.setText("yeniyazar@forum.example");
        form.passwordEditText.setText(PASSWORD);
        form.passwordAgainEditText.setText(PASSWORD);
        // The birthday field opens a date picker; once it is resumed, its confirm button accepts
        // the date it shows.
        form.birthdayEditText.performClick();
        settle(() -> register.datePicker.isResumed());
        register.datePicker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        form.agreementCheckBox.setChecked(true);
        form.registerButton.performClick();
        // Success shows only as the register screen leaving, so the new account is then proven by
        // logging into it.
        settle(() -> !(topScreen(main) instanceof RegisterFragment));

        logIn(main, "yeniyazar", PASSWORD);
        settle(() -> main.appInfo.isLoggedIn());
    }

    @Test
    public void facebookSignUpRefusesATakenNickThenOpensAnAccountThatFacebookSignsIn() throws Exception {
        MainActivity main = guestOnMessagesTab();
        shown(topScreen(main).getView(), main.getString(R.string.register)).performClick();
        ((RegisterFragmentBinding) opened(main, RegisterFragment.class).binding).facebookRegisterButton.performClick();
        // Facebook sign-up for an unlinked user opens the external form filled with that user's
        // email.
        facebookAnswers(main, Facebook.UNLINKED);
        ExternalRegisterFragment external = opened(main, ExternalRegisterFragment.class);
        assertEquals("ayla.yilmaz@mail.example", external.viewModel.loginForm.getUserData().getEmail());
        RegisterBinding form = (RegisterBinding) external.binding;
        // The form reads as the plain sign-up does: the nick field's label, the gender tabs (the Facebook user gives no
        // gender), the button's word, and no top button.
        assertEquals("nick", String.valueOf(form.tilNick.getHint()));
        for (String gender : new String[] {"kadın", "erkek", "belirtmeyeyim", "diğer"}) {
            assertTrue(gender, shows(form.tabGender, gender));
        }
        // The view carrying the text kayıt ol must be the register button itself.
        assertEquals(form.btnRegister, shown(external.requireView(), "kayıt ol"));
        assertFalse(external.requireView().findViewById(R.id.fbRegister).isShown());
        form.etNick.setText("deneme");
        form.etPassword.setText(PASSWORD);
        form.etPasswordAgain.setText(PASSWORD);
        form.etBirthday.performClick();
        settle(() -> external.datePicker.isResumed());
        external.datePicker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        form.cbAgreement.setChecked(true);
        form.btnRegister.performClick();
        // deneme is taken, so the first submit must put the taken-nick error on the nick field.
        settle(() -> "bu nick alınmış".equals(String.valueOf(form.tilNick.getError())));
        // A free nick on the same form opens the account and signs in at once.
        form.etNick.setText("ayla");
        form.btnRegister.performClick();
        settle(() -> main.appInfo.isLoggedIn());
        assertEquals("ayla", session().getNick());

        // A fresh guest gets the same UNLINKED Facebook answer, which now signs into ayla, showing
        // the sign-up linked the Facebook user.
        MainActivity later = guestOnMessagesTab();
        shown(topScreen(later).getView(), "Tamam").performClick();
        ((LoginBinding) opened(later, LoginFragment.class).binding).btnFacebookLogin.performClick();
        facebookAnswers(later, Facebook.UNLINKED);
        settle(() -> later.appInfo.isLoggedIn());
        assertEquals("ayla", session().getNick());
        // The Facebook user is linked to no account again, for this class's other tests.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/settings/unlink/facebook")
                .header("Authorization", "Bearer " + session().getAccessToken()).post(new FormBody.Builder().build()).build()).execute().close();
    }

    @Test
    public void emailTwoFactorAsksTheMailedCodeAtLoginAndRefusesAWrongOrExpiredOne() throws Exception {
        // A fresh account keeps its two-factor settings from touching deneme, which other tests
        // sign in as.
        newAccount("postaci");
        MainActivity main = signedIn("postaci");
        AccountSecurityFragment security = accountSecurity(main);
        // Turning email two-factor on asks for a freshly mailed code; typing it must return to the
        // account security screen.
        press(((FragmentAccountSecurityBinding) security.binding).emailSecuritySwitch);
        typeCode(opened(main, VerificationCodeInputFragment.class), mailedAfter("postaci", null));
        opened(main, AccountSecurityFragment.class);

        // A zero lifetime makes each mailed code expire at once, so the login below must report
        // the code expired.
        server.codeLifetime = Duration.ZERO;
        MainActivity late = guestOnMessagesTab();
        logIn(late, "postaci", PASSWORD);
        VerificationCodeInputFragment expired = opened(late, VerificationCodeInputFragment.class);
        // With null, the mailbox's current code is taken at once, whether the enabling one or the
        // new one; both are expired.
        VerificationCodeInputBinding lateCode = typeCode(expired, mailedAfter("postaci", null));
        settle(() -> lateCode.messageText.getText().toString().equals("kodun süresi doldu"));
        // A usable lifetime is restored before the next login, and old records the last code so
        // the wait below sees only the new mail.
        server.codeLifetime = Duration.ofMinutes(3);
        String old = server.mailedCode("postaci");

        MainActivity guest = guestOnMessagesTab();
        logIn(guest, "postaci", PASSWORD);
        VerificationCodeInputFragment screen = opened(guest, VerificationCodeInputFragment.class);
        String mailed = mailedAfter("postaci", old);
        // A wrong code that cannot equal the mailed one: 111111 if the mail happens to be 000000,
        // otherwise 000000.
        VerificationCodeInputBinding code = typeCode(screen, mailed.equals("000000") ? "111111" : "000000");
        settle(() -> code.messageText.getText().toString().equals("kod hatalı"));
        assertFalse(guest.appInfo.isLoggedIn());
        // The right code, then the verify button, must sign in and leave the inbox shown.
        typeCode(screen, mailed);
        code.verifyButton.performClick();
        settle(() -> guest.appInfo.isLoggedIn() && showsInbox(guest));
        assertEquals("postaci", session().getNick());

        // used is the code just spent, so turning the switch off waits for a mail after it.
        String used = server.mailedCode("postaci");
        FragmentAccountSecurityBinding off = (FragmentAccountSecurityBinding) accountSecurity(guest).binding;
        // The switch must first show the server's on state before it is pressed.
        settle(() -> off.emailSecuritySwitch.isChecked());
        press(off.emailSecuritySwitch);
        typeCode(opened(guest, VerificationCodeInputFragment.class), mailedAfter("postaci", used));
        opened(guest, AccountSecurityFragment.class);
        // The server's own record confirms email two-factor is off.
        assertFalse(securityOf("postaci").get("IsEmailConfirmationEnabled").getAsBoolean());
    }

    @Test
    public void theAuthenticatorAppsCodeIsAskedAtLoginUntilTheDeviceIsTrusted() throws Exception {
        newAccount("uygulamaci");
        MainActivity main = signedIn("uygulamaci");
        // Turning the app switch on first asks for a mailed code, then opens the authenticator
        // setup.
        press(((FragmentAccountSecurityBinding) accountSecurity(main).binding).twoFactorSwitch);
        typeCode(opened(main, VerificationCodeInputFragment.class), mailedAfter("uygulamaci", null));
        SetupAuthAppFragment setup = opened(main, SetupAuthAppFragment.class);
        AbstractCodeDialogBinding app = (AbstractCodeDialogBinding) setup.binding;
        settle(() -> app.timerView.getText().length() > 0);
        // The secret is read from the timer view once it has text, and codes are computed from it
        // as an authenticator would.
        String secret = app.timerView.getText().toString();
        onScreen(app.timerView, app.codeInput, app.button);
        typeAppCode(setup, appCode(secret));
        ((ThrustDeviceInfoBinding) opened(main, ThrustDeviceInfoFragment.class).binding).closeButton.performClick();
        opened(main, AccountSecurityFragment.class);

        MainActivity guest = guestOnMessagesTab();
        logIn(guest, "uygulamaci", PASSWORD);
        // At login the same setup screen asks for the app code.
        SetupAuthAppFragment confirm = opened(guest, SetupAuthAppFragment.class);
        AbstractCodeDialogBinding code = (AbstractCodeDialogBinding) confirm.binding;
        onScreen(code.codeInput, code.button);
        // A wrong code chosen as in the email test; the subtitle must read kod hatalı and the
        // guest stays signed out.
        typeAppCode(confirm, appCode(secret).equals("000000") ? "111111" : "000000");
        settle(() -> code.subtitleView.isShown() && code.subtitleView.getText().toString().equals("kod hatalı"));
        assertFalse(guest.appInfo.isLoggedIn());
        typeAppCode(confirm, appCode(secret));
        ((ThrustDeviceInfoBinding) opened(guest, ThrustDeviceInfoFragment.class).binding).confirmButton.performClick();
        settle(() -> guest.appInfo.isLoggedIn() && showsInbox(guest));

        MainActivity trusted = guestOnMessagesTab();
        logIn(trusted, "uygulamaci", PASSWORD);
        settle(() -> trusted.appInfo.isLoggedIn() && !(topScreen(trusted) instanceof LoginFragment));
        // The trusted device goes past the app-code screen.
        assertFalse(topScreen(trusted) instanceof SetupAuthAppFragment);

        FragmentAccountSecurityBinding off = (FragmentAccountSecurityBinding) accountSecurity(trusted).binding;
        settle(() -> off.twoFactorSwitch.isChecked());
        press(off.twoFactorSwitch);
        // Turning the switch off asks for the app code on the setup screen.
        typeAppCode(opened(trusted, SetupAuthAppFragment.class), appCode(secret));
        opened(trusted, AccountSecurityFragment.class);
        assertFalse(securityOf("uygulamaci").get("IsAuthenticatorAppConfirmationEnabled").getAsBoolean());
    }

    @Test
    public void accountSecurityListsTheTrustedDevicesAndRemovesOne() throws Exception {
        newAccount("cihazli");
        MainActivity main = signedIn("cihazli");
        // The device is trusted over HTTP with the app's own token and device id, under the name
        // deneme telefonu that the list must show.
        Request trust = new Request.Builder().url(server.baseUrl() + "v2/mfa/trustclient").header("Authorization", "Bearer " + session().getAccessToken())
                .header("ClientUniqueId", session().getDeviceId())
                .post(RequestBody.create("{\"clientInfo\":\"deneme telefonu\",\"Platform\":\"g\"}", MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(trust).execute().close();

        AccountSecurityFragment security = accountSecurity(main);
        RecyclerView devices = ((FragmentAccountSecurityBinding) security.binding).recyclerView;
        settle(() -> shows(devices, "deneme telefonu"));
        ((DeviceListItemBinding) DataBindingUtil.getBinding(devices.getChildAt(0))).rootLayout.performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Confirming must remove it from both the list and the server's TrustedDeviceLists.
        showingDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> !shows(devices, "deneme telefonu"));
        assertEquals(0, securityOf("cihazli").getAsJsonArray("TrustedDeviceLists").size());
    }
}
