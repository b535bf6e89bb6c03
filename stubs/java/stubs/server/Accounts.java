// Stand-in for the app's API server (used by the start command and the tests): tokens and client
// settings — POST /token, POST /v2/account/anonymoustoken, GET /v2/clientsettings/time and
// POST /v2/clientsettings/info/android —, sign-up (POST /v2/account/register), the Facebook login and
// sign-up with a token Facebook's stand-in gave (POST /v2/account/login/facebook, /v2/account/register/facebook)
// and the Bearer check the other endpoints use.
package stubs.server;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Accounts {
    /** Access tokens live an hour, refresh tokens 30 days; a refresh token is good for one swap. */
    static final long ACCESS_SECONDS = 3600;
    static final long REFRESH_SECONDS = 30L * 24 * 3600;
    /** The ".expires" form the app parses with SimpleDateFormat("M/d/yyyy hh:mm:ss a Z", Locale.ROOT). */
    static final DateTimeFormatter EXPIRES = DateTimeFormatter.ofPattern("M/d/yyyy hh:mm:ss a Z", Locale.ROOT);

    /** A signed-in user's or an anonymous client's tokens; user is null when anonymous. */
    static final class Session {
        final Store.User user;
        final String accessToken;
        final String refreshToken;
        final Instant accessExpires;
        final Instant refreshExpires;
        /** "email" or "app" while the login waits for that second factor (Security), else null. */
        String pendingFactor;

        Session(Store.User user, String accessToken, String refreshToken, Instant now) {
            this.user = user;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpires = now.plusSeconds(ACCESS_SECONDS);
            this.refreshExpires = now.plusSeconds(REFRESH_SECONDS);
        }
    }

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();

    Accounts(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "token", this::token);
        server.route("POST", "v2/account/anonymoustoken", this::anonymousToken);
        server.route("GET", "v2/clientsettings/time", this::time);
        server.route("POST", "v2/clientsettings/info/android", this::clientInfo);
        server.route("POST", "v2/account/register", this::signUp);
        server.route("POST", "v2/account/login/facebook", this::facebookLogin);
        server.route("POST", "v2/account/register/facebook", this::facebookSignUp);
    }

    /** OAuth-style token endpoint; the answer is the bare token JSON, errors are 400 {error, error_description}. */
    private void token(Call call) throws IOException {
        String grant = call.param("grant_type");
        Session session;
        if (grant.equals("password")) {
            String login = call.param("username");
            String password = call.param("password");
            if (login.isBlank() || password.isEmpty()) {
                throw tokenError("invalid_request", "kullanıcı adı ve şifre gerekli");
            }
            Store.User user = server.store.userByLogin(login);
            if (user == null || !user.passwordIs(password)) {
                throw tokenError("invalid_grant", "kullanıcı adı ya da şifre hatalı");
            }
            session = issue(user);
            session.pendingFactor = server.security.secondFactor(user, call.param("DeviceId"));
        } else if (grant.equals("refresh_token")) {
            Session old = byRefresh.remove(call.param("refresh_token"));
            if (old == null || old.pendingFactor != null || Instant.now().isAfter(old.refreshExpires)) {
                throw tokenError("invalid_grant", "oturumun süresi doldu, yeniden giriş yapın");
            }
            byAccess.remove(old.accessToken);
            session = issue(old.user);
        } else {
            throw tokenError("unsupported_grant_type", "desteklenmeyen giriş türü: " + grant);
        }
        call.send(200, tokenJson(session));
    }

    /**
     * A new account from the sign-up form (Nick, Email, Password twice, Birthdate, Gender, the
     * agreement); the bare general answer says what is wrong.
     */
    private void signUp(Call call) throws IOException {
        String problem = signUpProblem(call, call.param("Email").trim(), call.param("Birthdate"));
        if (problem != null) {
            call.send(200, Call.obj("Success", false, "Message", problem));
            return;
        }
        open(call, call.param("Email").trim());
        call.send(200, Call.obj("Success", true, "Message", "hesabınız açıldı, giriş yapabilirsiniz"));
    }

    /** What is wrong in a sign-up's fields (Nick, Password twice, the agreement; the e-mail and birth date given), or null. */
    private String signUpProblem(Call call, String email, String birthdate) {
        String nick = call.field("Nick").trim();
        String password = call.field("Password");
        return nick.isEmpty() || server.store.userByNick(nick) != null ? "bu nick alınmış"
                : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "e-posta adresi geçersiz"
                : server.store.userByLogin(email) != null ? "bu e-posta adresiyle bir hesap var"
                : password.length() < 8 ? "şifre en az 8 karakter olmalı"
                : !password.equals(call.field("PasswordConfirm")) ? "şifreler aynı değil"
                : birthdate.isBlank() ? "doğum tarihi gerekli"
                : !Boolean.parseBoolean(call.field("EulaConfirmed")) ? "kullanıcı sözleşmesi onaylanmalı" : null;
    }

    /** Opens the account the sign-up's fields ask for. */
    private Store.User open(Call call, String email) {
        int id = server.store.users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        Store.User user = new Store.User(id, call.field("Nick").trim(), call.field("Password"), true, Store.now());
        user.email = email;
        server.store.users.put(id, user);
        return user;
    }

    /**
     * Signs in the account linked to the Facebook user a token of Facebook's stand-in stands for (AccessToken), with
     * the password login's answer; a Facebook user linked to none gets the refusal the app's sign-in screens answer
     * with the offer of a new account. Refusals are plain text: the login screen reads them as they come or as an
     * error's JSON, the sign-up screen only as they come.
     */
    private void facebookLogin(Call call) throws IOException {
        Facebook.User facebook = server.facebook.user(call.field("AccessToken"));
        if (facebook == null) {
            throw new Call.Halt(400, "facebook oturumu geçersiz");
        }
        Store.User user = server.facebook.account(facebook);
        if (user == null) {
            throw new Call.Halt(400, noAccountMessage());
        }
        Session session = issue(user);
        session.pendingFactor = server.security.secondFactor(user, call.field("DeviceId"));
        call.send(200, tokenJson(session));
    }

    /** The app's own text for a Facebook user linked to no account, read from its sign-in screen at run time. */
    private static String noAccountMessage() {
        try {
            return (String) com.lanvenor.eksisozluk.ui.signIn.base.SignInBaseFragment.class.getField("emailNotFoundMessage")
                    .get(new com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment());
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("the app's classes are needed for this answer", e);
        }
    }

    /**
     * A new account for the Facebook user of the token (Token, UserId), with the Facebook user's e-mail and the plain
     * sign-up's checks (a refusal in plain text, as the login's); it is linked to that Facebook user and signed in (the
     * password login's answer).
     */
    private void facebookSignUp(Call call) throws IOException {
        Facebook.User facebook = server.facebook.user(call.field("Token"));
        if (facebook == null || !facebook.id().equals(call.field("UserId"))) {
            throw new Call.Halt(400, "facebook oturumu geçersiz");
        }
        String problem = server.facebook.account(facebook) != null ? "bu facebook hesabı başka bir hesaba bağlı"
                : signUpProblem(call, facebook.email(), call.body.has("Birthdate") && !call.body.get("Birthdate").isJsonNull() ? "given" : "");
        if (problem != null) {
            throw new Call.Halt(400, problem);
        }
        Store.User user = open(call, facebook.email());
        user.facebookId = facebook.id();
        call.send(200, tokenJson(issue(user)));
    }

    /** Anonymous tokens come in the GenericResponse envelope. */
    private void anonymousToken(Call call) throws IOException {
        call.ok(tokenJson(issue(null)));
    }

    /** Server time in seconds since the epoch (the app signs its requests with it). */
    private void time(Call call) throws IOException {
        call.ok(System.currentTimeMillis() / 1000.0);
    }

    /** Client settings; the form field "Api-Secret" must be sent (it may be empty). */
    private void clientInfo(Call call) throws IOException {
        if (!call.params.containsKey("Api-Secret")) {
            throw new Call.Halt(400, Call.envelope(false, "Api-Secret eksik", null));
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        LocalDate first = Store.now().toLocalDate();
        for (Store.Entry entry : server.store.entries.values()) {
            first = entry.created.toLocalDate().isBefore(first) ? entry.created.toLocalDate() : first;
        }
        Map<String, Object> info = Call.obj(
                "AdSettings", Call.obj("AdDisplayType", 0, "MaxAdRequestCount", 0,
                        "AuthorInterstitialFrequencyInMinutes", 0, "CaylakInterstitialFrequencyInMinutes", 0,
                        "AnonymousUserInterstitialFrequencyInMinutes", 0, "AdType", 0, "Delay", 0,
                        "ReloadAdsOnNewPage", false, "PreLoad", false),
                "EnableRealTimeMessagingAndroid", true,
                "WillFollowTemplateChange", 0,
                "MessagingVersion", 1,
                "Version", Call.obj("MinBuildVersionNumber", 100, "OptionalWarningMinBuildVersionNumber", 100),
                "PrimaryWebsiteDomain", "forum.example",
                "StatusBadges", java.util.stream.IntStream.range(0, Store.STATUS_BADGES.length).mapToObj(i -> Call.obj("Type", i + 1,
                        "Header", Store.STATUS_BADGES[i][0], "Description", Store.STATUS_BADGES[i][1], "IconUrl", "", "ButtonText", "")).toList(),
                "DebeSettings", Call.obj("MinDate", first.format(day), "MaxDate", Store.now().toLocalDate().minusDays(1).format(day)),
                "RedirectApp", false, "EnableMfaSettings", true, "EnableLikes", true, "ForceRedirect", false,
                "RedirectAppPopupText", "", "OldAppIcon", "", "NewAppIcon", "", "NewAppLink", "", "NewAppPackage", "");
        info.putAll(server.clientSettings);
        call.ok(info);
    }

    Session issue(Store.User user) {
        Session session = new Session(user, newToken(), newToken(), Instant.now());
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, Object> tokenJson(Session session) {
        Store.User user = session.user;
        return Call.obj(
                "access_token", session.accessToken,
                "refresh_token", session.refreshToken,
                "token_type", "bearer",
                "expires_in", ACCESS_SECONDS,
                ".expires", session.accessExpires.atZone(ZoneId.systemDefault()).format(EXPIRES),
                "nick", user == null ? "" : user.nick,
                "rank", user == null ? "" : user.caylak ? "çaylak" : "yazar",
                "user_id", user == null ? "" : String.valueOf(user.id),
                "force_password_change", false,
                "require_email_confirmation", "email".equals(session.pendingFactor),
                "require_mfa_app_confirmation", "app".equals(session.pendingFactor));
    }

    private static Call.Halt tokenError(String error, String description) {
        return new Call.Halt(400, Call.obj("error", error, "error_description", description));
    }

    /**
     * The session of the request's "Authorization: Bearer …" header, or null when none is sent.
     * An unknown or expired token is refused with 401.
     */
    Session session(Call call) {
        String header = call.header("Authorization");
        if (header == null || header.isBlank()) {
            return null;
        }
        String[] parts = header.trim().split("\\s+", 2);
        Session session = parts.length == 2 && parts[0].equalsIgnoreCase("Bearer") ? byAccess.get(parts[1]) : null;
        if (session == null || Instant.now().isAfter(session.accessExpires)) {
            throw new Call.Halt(401, Call.envelope(false, "oturum geçersiz ya da süresi dolmuş", null));
        }
        return session;
    }

    /** Ends the request's session: its access and refresh tokens are no longer accepted. */
    void end(Call call) {
        Session session = session(call);
        if (session != null) {
            byAccess.remove(session.accessToken);
            byRefresh.remove(session.refreshToken);
        }
    }

    /** The signed-in user of the request, or null for an anonymous token or none; a login waiting for its second factor is refused. */
    Store.User user(Call call) {
        Session session = session(call);
        if (session != null && session.pendingFactor != null) {
            throw new Call.Halt(401, Call.envelope(false, "giriş doğrulama kodunu bekliyor", null));
        }
        return session == null ? null : session.user;
    }

    /** The session of a user who signed in, whether or not the second factor is still to come; others get 401. */
    Session signingIn(Call call) {
        Session session = session(call);
        if (session == null || session.user == null) {
            throw new Call.Halt(401, Call.envelope(false, "bunun için giriş yapmalısınız", null));
        }
        return session;
    }

    /** The signed-in user; anyone else is refused with 401. */
    Store.User requireUser(Call call) {
        Store.User user = user(call);
        if (user == null) {
            throw new Call.Halt(401, Call.envelope(false, "bunun için giriş yapmalısınız", null));
        }
        return user;
    }
}
