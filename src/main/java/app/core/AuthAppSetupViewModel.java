/*
 * Sends authenticator-app (TOTP) setup, confirmation and disable requests and builds the otpauth
 * URI that an authenticator app scans. submitCode takes the user's code and picks a request by the
 * ordinal of navigationType. It signs the request with computeHash over the client id, device
 * name, device id and code, then hands the Flowable, mapped by toResult, to execute with a result
 * callback. Device values come from the TrustedDeviceChecker or the SessionManager, depending on
 * the flow. secretKey and deviceId are read from this object's fields, which start empty.
 */
package app.core;

import kotlin.text.StringsKt;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppResultMapperKt;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppResultResponseData;
import com.lanvenor.data.entities.authDevice.SetupAuthenticatorAppRequest;
import com.lanvenor.data.entities.mfa.AuthConfirmationCodeRequest;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.AuthAppStateHandler;

import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class AuthAppSetupViewModel extends BaseSearchViewModel {
    public boolean busy;
    public final SessionManager sessionManager;
    public final TrustedDeviceChecker accountInfo;
    public final AccountSecurityRepository authDataSource;
    /**
     * Sent as the request device id by the setup and confirm branches of submitCode, and starts
     * empty.
     */
    public String deviceId;
    public String deviceName;
    public final EventLiveData successEvent;
    public final EventLiveData errorMessage;
    public final EventLiveData loadingState;
    public final EventLiveData navigationEvent;
    /**
     * The secret sent in the setup request built by submitCode, and starts empty.
     */
    public String secretKey;
    /** The ticket the e-mail code check gave, sent with the secret request. */
    public String lastInput = "";
    /**
     * Its ordinal picks the submitCode branch. The default, ENABLE_2FA, also makes setup read the
     * device id and name from the checker rather than from the session.
     */
    public AccountSecurityVM.AuthAppNavigationType navigationType;

    public AuthAppSetupViewModel(SessionManager sessionManager, TrustedDeviceChecker accountInfo, AccountSecurityRepository authDataSource) {
        this.sessionManager = sessionManager;
        this.accountInfo = accountInfo;
        this.authDataSource = authDataSource;
        this.deviceId = "";
        this.deviceName = "";
        this.successEvent = new EventLiveData();
        this.errorMessage = new EventLiveData();
        this.loadingState = new EventLiveData();
        this.navigationEvent = new EventLiveData();
        this.secretKey = "";
        this.navigationType = AccountSecurityVM.AuthAppNavigationType.ENABLE_2FA;
    }

    /** Runs a request; the callback gets its loading, success and error states on the main thread. */
    public final void execute(Flowable flow, Function1 callback) {
        subscribeFlow(flow, callback);
    }

    /** The answer is checked (AppUtils2) and mapped to the entity. */
    private static Flowable toResult(Flowable<Response<com.lanvenor.data.entities.GenericResponse<AuthenticatorAppResultResponseData>>> request) {
        // flatMap replaces each response with the Flowable from AppUtils2.toResultFromGeneric. map
        // then casts each emitted item to AuthenticatorAppResultResponseData before converting it,
        // so an item of any other type fails with ClassCastException.
        return request.flatMap(AppUtils2::toResultFromGeneric).map(data -> AuthenticatorAppResultMapperKt.toEntity((AuthenticatorAppResultResponseData) data));
    }

    /** Lowercase hex, two digits a byte. */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x on a byte pads to two digits and treats negatives as unsigned, so {0x0a, -1}
            // becomes "0aff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String buildOtpAuthUri(AuthAppSetupViewModel authAppSetupViewModel, String str) {
        try {
            String nick = authAppSetupViewModel.sessionManager.getNick();
            // A blank session nick falls back to the nick in the checker's token; with no token,
            // nick becomes null.
            if (StringsKt.isBlank(nick)) {
                GetTokenResponseEntity token = authAppSetupViewModel.accountInfo.token;
                nick = token != null ? token.getNick() : null;
            }
            String label;
            if (nick == null || (label = "sample board:".concat(nick)) == null) {
                label = "sample board";
            }
            // URLEncoder writes spaces as "+", which URI paths and these parameters do not read as
            // a space, so each "+" is replaced by %20.
            String N = StringsKt.replace(URLEncoder.encode(label, "UTF-8"), "+", "%20", false);
            String N2 = StringsKt.replace(URLEncoder.encode("sample board", "UTF-8"), "+", "%20", false);
            StringBuilder sb = new StringBuilder("otpauth://totp/").append(N).append("?secret=").append(str).append("&issuer=");
            sb.append(N2).append("&algorithm=").append("SHA1").append("&digits=");
            return sb.append(6).append("&period=").append(30).toString();
        } catch (Throwable th) {
            // A checked encoding exception leaves unwrapped even though the method declares none.
            throw rethrow$(th);
        }
    }

    /**
     * Hashes "a|b|c|d" as UTF-8 with MD5 into 32 lowercase hex characters.
     * ("c1","Phone","AbC","123456") hashes "c1|phone|abc|123456", and only the middle two parts
     * are lowercased.
     */
    public static String computeHash(String str, String str2, String str3, String str4) throws IOException, NoSuchAlgorithmException {
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing the same on every device locale; the client id and
        // code keep their case.
        byte[] bytes = (str + "|" + str2.toLowerCase(locale) + "|" + str3.toLowerCase(locale) + "|" + str4).getBytes(StandardCharsets.UTF_8);
        return toHex(MessageDigest.getInstance("MD5").digest(bytes));
    }

    public final void submitCode(String str) {
        try {
            // A blank code, or one shorter than 6 characters, sends nothing and reports nothing.
            // Ordinals other than 2 to 5 also do nothing.
            if (!StringsKt.isBlank(str) && str.length() >= 6) {
                int ordinal = this.navigationType.ordinal();
                TrustedDeviceChecker trustedDeviceChecker = this.accountInfo;
                ApiService api = trustedDeviceChecker.repository.service;
                SessionManager session = this.sessionManager;
                if (ordinal == 2 || ordinal == 3) {
                    AccountSecurityVM.AuthAppNavigationType current = this.navigationType;
                    AccountSecurityVM.AuthAppNavigationType type = AccountSecurityVM.AuthAppNavigationType.ENABLE_2FA;
                    // ENABLE_2FA takes the id and name from the checker, and any other type takes
                    // them from the session.
                    String id = current == type ? trustedDeviceChecker.deviceId : session.getDeviceId();
                    String name = this.navigationType == type ? trustedDeviceChecker.deviceName : session.getDeviceName();
                    String hash = computeHash(session.getClientId().toString(), name, id, str);
                    String secret = this.secretKey;
                    String checkerDeviceName = trustedDeviceChecker.deviceName;
                    String requestDeviceId = this.deviceId;
                    byte[] bytes = hash.getBytes(StandardCharsets.UTF_8);
                    // Setup sends the MD5 hex of the computeHash hex, so MD5 is applied twice. The
                    // confirm and disable branches send the computeHash result once.
                    String hashedHash = toHex(MessageDigest.getInstance("MD5").digest(bytes));
                    SetupAuthenticatorAppRequest request = new SetupAuthenticatorAppRequest(str, hashedHash, secret, requestDeviceId);
                    // The checker's device name goes to the API call apart from the request body,
                    // which carries this object's deviceId.
                    execute(toResult(api.setupAuthenticatorApp(checkerDeviceName, request)), new AuthAppStateHandler(this, 0));
                    return;
                }
                if (ordinal == 4) {
                    String hash = computeHash(session.getClientId().toString(), trustedDeviceChecker.deviceName, trustedDeviceChecker.deviceId, str);
                    GetTokenResponseEntity token = trustedDeviceChecker.token;
                    String accessToken;
                    // A missing token or access token leaves the header as "Bearer " with nothing
                    // after it.
                    if (token == null || (accessToken = token.getAccessToken()) == null) {
                        accessToken = "";
                    }
                    String checkerDeviceId = trustedDeviceChecker.deviceId;
                    String checkerDeviceName = trustedDeviceChecker.deviceName;
                    String requestDeviceId = this.deviceId;
                    AuthConfirmationCodeRequest request = new AuthConfirmationCodeRequest(str, hash, requestDeviceId);
                    String authorization = "Bearer ".concat(accessToken);
                    // The hash uses the checker's device name and id, and the same two values go
                    // to the API call; the body carries this object's deviceId.
                    execute(toResult(api.confirmAuthenticatorApp(authorization, checkerDeviceId, checkerDeviceName, request)), new AuthConfirmCallback(this, 0));
                    return;
                }
                if (ordinal == 5) {
                    String name = session.getDeviceName();
                    // Disabling uses the session's device fields and sends an empty device id in
                    // the body.
                    String hash = computeHash(session.getClientId(), name, session.getDeviceId(), str);
                    AuthConfirmationCodeRequest request = new AuthConfirmationCodeRequest(str, hash, "");
                    execute(toResult(api.disableAuthenticatorApp(request, name)), new AuthAppStateHandler(this, 1));
                    return;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from hashing, such as NoSuchAlgorithmException, leave without
            // being wrapped.
            throw rethrow$(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
