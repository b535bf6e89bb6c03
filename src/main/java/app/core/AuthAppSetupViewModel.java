package app.core;

import kotlin.text.StringsKt;
import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppResultResponseData;
import com.lanvenor.data.entities.authDevice.SetupAuthenticatorAppRequest;
import com.lanvenor.data.entities.mfa.AuthConfirmationCodeRequest;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.AuthAppStateHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Handles authenticator-app codes. navigationType decides which request a submitted code is sent
 * as.
 */
public final class AuthAppSetupViewModel extends BaseViewModel {
    public boolean busy;
    public final SessionStore sessionManager;
    public final TrustedDeviceChecker accountInfo;
    public final AuthRepository authDataSource;
    public String deviceId;
    public String deviceName;
    public final EventLiveData successEvent;
    public final EventLiveData errorMessage;
    public final EventLiveData loadingState;
    public final EventLiveData navigationEvent;
    public String secretKey;
    public AccountSecurityVM.AuthAppNavigationType navigationType;

    public AuthAppSetupViewModel(SessionStore sessionManager, TrustedDeviceChecker accountInfo, AuthRepository authDataSource) {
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

    public static String access$buildOtpAuthUri(AuthAppSetupViewModel authAppSetupViewModel, String str) {
        try {
            String nick = authAppSetupViewModel.sessionManager.getNick();
            // A blank session nick falls back to the nick in the checker's token. With neither,
            // the label is the issuer alone.
            if (StringsKt.isBlank(nick)) {
                GetTokenResponseEntity token = authAppSetupViewModel.accountInfo.token;
                nick = token != null ? token.getNick() : null;
            }
            String label;
            if (nick == null || (label = "sample board:".concat(nick)) == null) {
                label = "sample board";
            }
            // URLEncoder form-encodes spaces as "+", so they are turned into "%20". For example,
            // "sample board" becomes "sample%20board".
            String N = StringsKt.replace(URLEncoder.encode(label, "UTF-8"), "+", "%20", false);
            String N2 = StringsKt.replace(URLEncoder.encode("sample board", "UTF-8"), "+", "%20", false);
            StringBuilder sb = StringConcat.builderOf("otpauth://totp/", N, "?secret=", str, "&issuer=");
            StringConcat.appendAll(sb, N2, "&algorithm=", "SHA1", "&digits=");
            // The parameters are fixed at SHA1, 6 digits and a 30-second period.
            return sb.append(6).append("&period=").append(30).toString();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * MD5 of the four inputs joined by "|". The second and third are lowercased with Locale.ROOT,
     * so the result does not depend on the device locale.
     */
    public static String computeHash(String str, String str2, String str3, String str4) throws IOException, NoSuchAlgorithmException {
        Locale locale = Locale.ROOT;
        byte[] bytes = (str + "|" + str2.toLowerCase(locale) + "|" + str3.toLowerCase(locale) + "|" + str4).getBytes(AppCharsets.DEFAULT);
        return ByteArrays.joinToString(MessageDigest.getInstance("MD5").digest(bytes), new ByteFormatter(6));
    }

    public final void submitCode(String str) {
        try {
            // Blank codes and codes shorter than six characters are ignored. Navigation types
            // whose ordinal is not 2 to 5 also send nothing.
            if (!StringsKt.isBlank(str) && str.length() >= 6) {
                int ordinal = this.navigationType.ordinal();
                TrustedDeviceChecker trustedDeviceChecker = this.accountInfo;
                AuthRepository repository = this.authDataSource;
                SessionStore session = this.sessionManager;
                if (ordinal == 2 || ordinal == 3) {
                    AccountSecurityVM.AuthAppNavigationType current = this.navigationType;
                    AccountSecurityVM.AuthAppNavigationType type = AccountSecurityVM.AuthAppNavigationType.ENABLE_2FA;
                    // For ENABLE_2FA the device id and name come from the checker, otherwise from
                    // the session.
                    String id = current == type ? trustedDeviceChecker.deviceId : session.getDeviceId();
                    String name = this.navigationType == type ? trustedDeviceChecker.deviceName : session.getDeviceName();
                    String hash = computeHash(session.getClientId().toString(), name, id, str);
                    String secret = this.secretKey;
                    String checkerDeviceName = trustedDeviceChecker.deviceName;
                    String requestDeviceId = this.deviceId;
                    byte[] bytes = hash.getBytes(AppCharsets.DEFAULT);
                    // The first hash is hashed again with MD5 before it is sent.
                    String hashedHash = ByteArrays.joinToString(MessageDigest.getInstance("MD5").digest(bytes), new AuthFunction(6));
                    AuthRemoteDataSource remote = repository.remote;
                    SetupAuthenticatorAppRequest request = new SetupAuthenticatorAppRequest(str, hashedHash, secret, requestDeviceId);
                    // The device-name header always uses the checker's name, even when the hash
                    // used the session's.
                    RxTask<HttpResult<GenericResponse<AuthenticatorAppResultResponseData>>> task = remote.api.setupAuthenticatorApp(checkerDeviceName, request);
                    RemoteResponseMapper responseMapper = new RemoteResponseMapper(remote, 2);
                    RxTask mapped = task.map(new FunctionAdapter(responseMapper, 5));
                    AuthFunction authFunction = new AuthFunction(2);
                    ResultMapper resultMapper = new ResultMapper(10, authFunction);
                    execute(new MappedTask(mapped, resultMapper, 0), new AuthAppStateHandler(this, 0));
                    return;
                }
                if (ordinal == 4) {
                    String hash = computeHash(session.getClientId().toString(), trustedDeviceChecker.deviceName, trustedDeviceChecker.deviceId, str);
                    GetTokenResponseEntity token = trustedDeviceChecker.token;
                    String accessToken;
                    // With no token or no access token, the header is "Bearer " followed by an
                    // empty token.
                    if (token == null || (accessToken = token.getAccessToken()) == null) {
                        accessToken = "";
                    }
                    String checkerDeviceId = trustedDeviceChecker.deviceId;
                    String checkerDeviceName = trustedDeviceChecker.deviceName;
                    String requestDeviceId = this.deviceId;
                    AuthRemoteDataSource remote = repository.remote;
                    AuthConfirmationCodeRequest request = new AuthConfirmationCodeRequest(str, hash, requestDeviceId);
                    String authorization = "Bearer ".concat(accessToken);
                    RxTask<HttpResult<GenericResponse<AuthenticatorAppResultResponseData>>> task = remote.api.confirmLoginCode(authorization, checkerDeviceId, checkerDeviceName, request);
                    RemoteResponseMapper responseMapper = new RemoteResponseMapper(remote, 3);
                    RxTask mapped = task.map(new FunctionAdapter(responseMapper, 7));
                    AuthFunction authFunction = new AuthFunction(3);
                    ResultMapper resultMapper = new ResultMapper(11, authFunction);
                    execute(new MappedTask(mapped, resultMapper, 0), new AuthConfirmCallback(this, 0));
                    return;
                }
                if (ordinal == 5) {
                    String name = session.getDeviceName();
                    // This branch hashes the session's device name and id, not the checker's.
                    String hash = computeHash(session.getClientId(), name, session.getDeviceId(), str);
                    AuthRemoteDataSource remote = repository.remote;
                    AuthConfirmationCodeRequest request = new AuthConfirmationCodeRequest(str, hash, null, 4, null);
                    RxTask<HttpResult<GenericResponse<AuthenticatorAppResultResponseData>>> task = remote.api.confirmAuthCode(request, name);
                    RemoteResponseMapper responseMapper = new RemoteResponseMapper(remote, 1);
                    RxTask mapped = task.map(new FunctionAdapter(responseMapper, 4));
                    AuthFunction authFunction = new AuthFunction(1);
                    ResultMapper resultMapper = new ResultMapper(9, authFunction);
                    execute(new MappedTask(mapped, resultMapper, 0), new AuthAppStateHandler(this, 1));
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
