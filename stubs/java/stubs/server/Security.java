// Stand-in for the app's API server (used by the start command and the tests): the account's
// security settings and its end — the deletion info text, the deletion request and its e-mail
// again, deactivation, logout, the trusted devices of the account security screen
// (GET /v2/mfa/accountsecurity, trust, remove, "is this device trusted") and the e-mail code: a
// code "mailed" for a confirmation token, checked for a ticket that turns e-mail confirmation on
// or off; the authenticator app (a secret given for a ticket, turned on and off with a time-based
// code checked for real, RFC 6238), and the second factor a login waits for on a device the user
// has not trusted.
package stubs.server;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Security {
    /** A device the user trusted: no second factor is asked on it. */
    private record Device(int id, String uniqueId, String clientInfo, String platform, String ip, LocalDateTime lastSeen) {
    }

    /** One user's security state. */
    private static final class State {
        boolean authenticatorApp;
        boolean emailConfirmation;
        boolean deletionRequested;
        boolean deactivated;
        /** The authenticator app's secret (base32) once it is on; the one last given out while setting it up. */
        String secret;
        String newSecret;
        final Map<Integer, Device> devices = new LinkedHashMap<>();
    }

    /** A mailed code: good for three minutes, for the token's user and hash only. */
    record Code(Store.User user, String code, String hash, String type, LocalDateTime created, LocalDateTime expires) {
    }

    private final ApiServer server;
    private final Map<Integer, State> states = new HashMap<>();
    private int nextDeviceId = 1;
    private final SecureRandom random = new SecureRandom();
    /** The codes "mailed", by confirmation token (what the user would read in the e-mail). */
    final Map<String, Code> codes = new HashMap<>();
    /** Tickets of checked codes, by ticket: the code they came from. */
    private final Map<String, Code> tickets = new HashMap<>();

    Security(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/resources/getaccountdeleteinfotext", this::deleteInfo);
        server.route("POST", "v2/account/requestaccountdelete", this::requestDelete);
        server.route("POST", "v2/account/resendaccountdeleteconfirmationemail", this::resendDeleteMail);
        server.route("POST", "v2/settings/deactive/account", this::deactivate);
        server.route("POST", "v2/account/logout", this::logout);
        server.route("GET", "v2/mfa/accountsecurity", this::accountSecurity);
        server.route("POST", "v2/mfa/trustclient", this::trust);
        server.route("POST", "v2/mfa/deletetrustedclient", this::removeDevice);
        server.route("POST", "v2/mfa/istrusteddevice", this::isTrusted);
        server.route("POST", "v2/mfa/requestconfirmationemail", this::mailCode);
        server.route("POST", "v2/mfa/resendconfirmationemail", this::mailCode);
        server.route("POST", "v2/mfa/confirmemail", this::confirmCode);
        server.route("POST", "v2/mfa/setupemailconfirmation", call -> setEmailConfirmation(call, true));
        server.route("POST", "v2/mfa/disableemailconfirmation", call -> setEmailConfirmation(call, false));
        server.route("POST", "v2/mfa/getauthenticatorappsecret", this::appSecret);
        server.route("POST", "v2/mfa/setupauthenticatorapp", this::setupApp);
        server.route("POST", "v2/mfa/confirmauthenticatorapp", this::confirmApp);
        server.route("POST", "v2/mfa/disableauthenticatorapp", this::disableApp);
    }

    private State state(Store.User user) {
        return states.computeIfAbsent(user.id, id -> new State());
    }

    private void deleteInfo(Call call) throws IOException {
        server.accounts.requireUser(call);
        call.ok(Call.obj("info", "hesabınızı silmek için e-posta adresinize gönderilen bağlantıyı onaylayın. "
                + "silinen hesabın entryleri ve mesajları geri getirilemez."));
    }

    /** The password must be the account's; a second request while one is open answers AlreadyExists. */
    private void requestDelete(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        State state = state(user);
        if (!user.passwordIs(call.param("password"))) {
            call.ok(deleteAnswer("InvalidPassword", "şifre hatalı"));
        } else if (state.deletionRequested) {
            call.ok(deleteAnswer("AlreadyExists", "hesap silme talebiniz zaten var, onay e-postası tekrar gönderilsin mi?"));
        } else {
            state.deletionRequested = true;
            call.ok(deleteAnswer("Success", "hesap silme bağlantısı " + user.email + " adresine gönderildi"));
        }
    }

    private void resendDeleteMail(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        if (!state(user).deletionRequested) {
            throw Call.refuse("açık bir hesap silme talebi yok");
        }
        call.ok(deleteAnswer("Success", "hesap silme bağlantısı " + user.email + " adresine tekrar gönderildi"));
    }

    private static Map<String, Object> deleteAnswer(String result, String message) {
        return Call.obj("result", result, "resultMessage", message);
    }

    /** Deactivation answers the bare general response (Success, Message). */
    private void deactivate(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        state(user).deactivated = true;
        call.send(200, Call.obj("Success", true, "Message", "hesabınız donduruldu, tekrar giriş yaptığınızda açılır"));
    }

    private void logout(Call call) throws IOException {
        server.accounts.end(call);
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    private void accountSecurity(Call call) throws IOException {
        State state = state(server.accounts.requireUser(call));
        List<Object> devices = new ArrayList<>();
        for (Device d : state.devices.values()) {
            devices.add(Call.obj("Id", d.id, "ClientInfo", d.clientInfo, "Platform", d.platform, "IpAdress", d.ip,
                    "LastSeenDate", Store.ISO.format(d.lastSeen), "DeviceType", "android"));
        }
        call.ok(Call.obj("IsAuthenticatorAppConfirmationEnabled", state.authenticatorApp,
                "IsEmailConfirmationEnabled", state.emailConfirmation, "TrustedDeviceLists", devices));
    }

    /** Trusts the device named by the ClientUniqueId header (or the body's); trusting it again only refreshes it. */
    private void trust(Call call) throws IOException {
        State state = state(server.accounts.requireUser(call));
        String uniqueId = uniqueId(call);
        state.devices.values().removeIf(d -> d.uniqueId.equals(uniqueId));
        String info = call.body.has("clientInfo") ? call.body.get("clientInfo").getAsString() : "";
        String platform = call.body.has("Platform") ? call.body.get("Platform").getAsString() : "";
        int id = nextDeviceId++;
        state.devices.put(id, new Device(id, uniqueId, info, platform, "127.0.0.1", Store.now()));
        call.send(200, Call.obj("Success", true, "Message", "cihaz güvenilir cihazlara eklendi"));
    }

    private void removeDevice(Call call) throws IOException {
        State state = state(server.accounts.requireUser(call));
        int id;
        try {
            id = Integer.parseInt(call.body.has("TrustedClientId") ? call.body.get("TrustedClientId").getAsString() : "");
        } catch (NumberFormatException e) {
            throw new Call.Halt(400, Call.obj("Success", false, "Message", "cihaz numarası geçersiz"));
        }
        if (state.devices.remove(id) == null) {
            throw new Call.Halt(400, Call.obj("Success", false, "Message", "böyle bir cihaz yok"));
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    private void isTrusted(Call call) throws IOException {
        State state = state(server.accounts.requireUser(call));
        String uniqueId = uniqueId(call);
        boolean trusted = state.devices.values().stream().anyMatch(d -> d.uniqueId.equals(uniqueId));
        call.ok(Call.obj("isTrustedClient", trusted));
    }

    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The second factor a password login on the device waits for: none on a trusted device or
     * without two-factor, else "email" or "app".
     */
    String secondFactor(Store.User user, String deviceId) {
        State state = state(user);
        if (state.devices.values().stream().anyMatch(d -> !deviceId.isEmpty() && d.uniqueId.equals(deviceId))) {
            return null;
        }
        return state.emailConfirmation ? "email" : state.authenticatorApp ? "app" : null;
    }

    /** The newest code mailed to the user and not used yet, or null. */
    String mailedCode(Store.User user) {
        return codes.values().stream().filter(c -> c.user == user).max(java.util.Comparator.comparing(Code::created))
                .map(Code::code).orElse(null);
    }

    /** Mails a new six-digit code (to a login still waiting for it too); the answer names its token, hash and lifetime, and the masked address. */
    private void mailCode(Call call) throws IOException {
        Store.User user = server.accounts.signingIn(call).user;
        LocalDateTime now = Store.now();
        String token = randomHex();
        Code code = new Code(user, String.format("%06d", random.nextInt(1_000_000)), randomHex(), call.field("ConfirmationType"), now, now.plus(server.codeLifetime));
        codes.put(token, code);
        String email = user.email;
        call.ok(Call.obj("ConfirmationToken", token, "ConfirmationHash", code.hash, "CreationTime", Store.ISO.format(code.created),
                "ExpireTime", Store.ISO.format(code.expires), "ConfirmationType", code.type, "IsLimitExceeded", false,
                "MaskedMail", email.charAt(0) + "***" + email.substring(email.indexOf('@'))));
    }

    /**
     * Status 0 with a ticket for the right code; 1 a wrong code, 2 an expired one, 3 a token or hash
     * not known. A login's code ("l") completes the login waiting for it.
     */
    private void confirmCode(Call call) throws IOException {
        Accounts.Session session = server.accounts.signingIn(call);
        Store.User user = session.user;
        Code code = codes.get(call.field("ConfirmationToken"));
        if (code == null || code.user != user || !code.hash.equals(call.field("ConfirmationHash"))) {
            call.ok(Call.obj("Status", 3, "Message", "doğrulama isteği bulunamadı", "Ticket", "", "ConfirmationHash", ""));
        } else if (Store.now().isAfter(code.expires)) {
            call.ok(Call.obj("Status", 2, "Message", "kodun süresi doldu", "Ticket", "", "ConfirmationHash", ""));
        } else if (!code.code.equals(call.field("ConfirmationCode"))) {
            call.ok(Call.obj("Status", 1, "Message", "kod hatalı", "Ticket", "", "ConfirmationHash", ""));
        } else {
            codes.remove(call.field("ConfirmationToken"));
            if (code.type.equals("l") && "email".equals(session.pendingFactor)) {
                session.pendingFactor = null;
            }
            String ticket = randomHex();
            tickets.put(ticket, code);
            call.ok(Call.obj("Status", 0, "Message", "", "Ticket", ticket, "ConfirmationHash", code.hash));
        }
    }

    /** A ticket of the user's checked code (used once) turns e-mail confirmation on or off. */
    private void setEmailConfirmation(Call call, boolean enabled) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Code code = tickets.get(call.field("Ticket"));
        if (code == null || code.user != user || !code.hash.equals(call.field("ConfirmationHash"))) {
            call.send(200, Call.obj("Success", false, "Message", "doğrulama geçersiz"));
            return;
        }
        tickets.remove(call.field("Ticket"));
        state(user).emailConfirmation = enabled;
        call.send(200, Call.obj("Success", true, "Message", enabled ? "e-posta doğrulaması açıldı" : "e-posta doğrulaması kapatıldı"));
    }

    /** A new secret for the app; a ticket sent with the request must be one of the user's checked codes. */
    private void appSecret(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        if (!call.field("Ticket").isEmpty()) {
            ticket(call, user, true);
        }
        byte[] key = new byte[20];
        random.nextBytes(key);
        state(user).newSecret = base32(key);
        call.ok(Call.obj("SecretKey", state(user).newSecret));
    }

    /** Turns the app on: the ticket of a checked e-mail code (used once), the secret given and a current code of it. */
    private void setupApp(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Code checked = ticket(call, user, false);
        State state = state(user);
        if (state.newSecret == null || !state.newSecret.equals(call.field("SecretKey"))) {
            call.ok(appAnswer(3, "anahtar geçersiz, kurulumu yeniden başlatın"));
        } else if (!totpMatches(state.newSecret, call.field("ConfirmationCode"))) {
            call.ok(appAnswer(1, "kod hatalı"));
        } else {
            tickets.values().remove(checked);
            state.secret = state.newSecret;
            state.newSecret = null;
            state.authenticatorApp = true;
            call.ok(appAnswer(0, "doğrulama uygulaması açıldı"));
        }
    }

    /** A login waiting for the app's code: a current code completes it. */
    private void confirmApp(Call call) throws IOException {
        Accounts.Session session = server.accounts.signingIn(call);
        State state = state(session.user);
        if (!state.authenticatorApp || !totpMatches(state.secret, call.field("ConfirmationCode"))) {
            call.ok(appAnswer(1, "kod hatalı"));
            return;
        }
        if ("app".equals(session.pendingFactor)) {
            session.pendingFactor = null;
        }
        call.ok(appAnswer(0, ""));
    }

    private void disableApp(Call call) throws IOException {
        State state = state(server.accounts.requireUser(call));
        if (!state.authenticatorApp || !totpMatches(state.secret, call.field("ConfirmationCode"))) {
            call.ok(appAnswer(1, "kod hatalı"));
            return;
        }
        state.authenticatorApp = false;
        state.secret = null;
        call.ok(appAnswer(0, "doğrulama uygulaması kapatıldı"));
    }

    private static Map<String, Object> appAnswer(int status, String message) {
        return Call.obj("Status", status, "Message", message);
    }

    /** The checked code a ticket stands for (with the hash the code check gave, where the request sends it); else 400. */
    private Code ticket(Call call, Store.User user, boolean withHash) {
        Code code = tickets.get(call.field("Ticket"));
        if (code == null || code.user != user || withHash && !code.hash.equals(call.field("ConfirmationHash"))) {
            throw new Call.Halt(400, Call.envelope(false, "doğrulama geçersiz, e-posta kodunu yeniden isteyin", null));
        }
        return code;
    }

    /** Whether code is the secret's six-digit code of this 30-second step or of the one before or after it. */
    static boolean totpMatches(String secret, String code) {
        long step = System.currentTimeMillis() / 30_000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(secret, s).equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** RFC 6238 with HMAC-SHA1 and six digits (the otpauth URI the app shows names these). */
    static String totp(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = h[h.length - 1] & 0xf;
            int bits = ByteBuffer.wrap(h, offset, 4).getInt() & 0x7fffffff;
            return String.format("%06d", bits % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private static String base32(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length * 8; i += 5) {
            int bits = 0;
            for (int b = i; b < i + 5; b++) {
                bits = bits << 1 | (b < bytes.length * 8 ? bytes[b / 8] >> (7 - b % 8) & 1 : 0);
            }
            out.append(BASE32.charAt(bits));
        }
        return out.toString();
    }

    private static byte[] unbase32(String text) {
        String clean = text.replace("=", "").toUpperCase();
        byte[] out = new byte[clean.length() * 5 / 8];
        for (int i = 0; i < out.length * 8; i++) {
            int value = BASE32.indexOf(clean.charAt(i / 5));
            out[i / 8] |= (byte) ((value >> (4 - i % 5) & 1) << (7 - i % 8));
        }
        return out;
    }

    private static String uniqueId(Call call) {
        String header = call.header("ClientUniqueId");
        if (header != null && !header.isBlank()) {
            return header;
        }
        return call.body.has("ClientUniqueId") ? call.body.get("ClientUniqueId").getAsString() : "";
    }
}
