// Stand-in for the app's API server (used by the start command and the tests): the account's
// security settings and its end — the deletion info text, the deletion request and its e-mail
// again, deactivation, logout, the trusted devices of the account security screen
// (GET /v2/mfa/accountsecurity, trust, remove, "is this device trusted") and the e-mail code: a
// code "mailed" for a confirmation token, checked for a ticket that turns e-mail confirmation on
// or off.
package stubs.server;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        if (!user.password.equals(call.param("password"))) {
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
        state.devices.put(id, new Device(id, uniqueId, info, platform, "127.0.0.1", LocalDateTime.now()));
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

    private static String field(Call call, String name) {
        return call.body.has(name) ? call.body.get(name).getAsString() : "";
    }

    /** Mails a new six-digit code; the answer names its token, hash and lifetime, and the masked address. */
    private void mailCode(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        LocalDateTime now = LocalDateTime.now();
        String token = randomHex();
        Code code = new Code(user, String.format("%06d", random.nextInt(1_000_000)), randomHex(), field(call, "ConfirmationType"), now, now.plusMinutes(3));
        codes.put(token, code);
        String email = user.email;
        call.ok(Call.obj("ConfirmationToken", token, "ConfirmationHash", code.hash, "CreationTime", Store.ISO.format(code.created),
                "ExpireTime", Store.ISO.format(code.expires), "ConfirmationType", code.type, "IsLimitExceeded", false,
                "MaskedMail", email.charAt(0) + "***" + email.substring(email.indexOf('@'))));
    }

    /** Status 0 with a ticket for the right code; 1 a wrong code, 2 an expired one, 3 a token or hash not known. */
    private void confirmCode(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Code code = codes.get(field(call, "ConfirmationToken"));
        if (code == null || code.user != user || !code.hash.equals(field(call, "ConfirmationHash"))) {
            call.ok(Call.obj("Status", 3, "Message", "doğrulama isteği bulunamadı", "Ticket", "", "ConfirmationHash", ""));
        } else if (LocalDateTime.now().isAfter(code.expires)) {
            call.ok(Call.obj("Status", 2, "Message", "kodun süresi doldu", "Ticket", "", "ConfirmationHash", ""));
        } else if (!code.code.equals(field(call, "ConfirmationCode"))) {
            call.ok(Call.obj("Status", 1, "Message", "kod hatalı", "Ticket", "", "ConfirmationHash", ""));
        } else {
            codes.remove(field(call, "ConfirmationToken"));
            String ticket = randomHex();
            tickets.put(ticket, code);
            call.ok(Call.obj("Status", 0, "Message", "", "Ticket", ticket, "ConfirmationHash", code.hash));
        }
    }

    /** A ticket of the user's checked code (used once) turns e-mail confirmation on or off. */
    private void setEmailConfirmation(Call call, boolean enabled) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Code code = tickets.get(field(call, "Ticket"));
        if (code == null || code.user != user || !code.hash.equals(field(call, "ConfirmationHash"))) {
            call.send(200, Call.obj("Success", false, "Message", "doğrulama geçersiz"));
            return;
        }
        tickets.remove(field(call, "Ticket"));
        state(user).emailConfirmation = enabled;
        call.send(200, Call.obj("Success", true, "Message", enabled ? "e-posta doğrulaması açıldı" : "e-posta doğrulaması kapatıldı"));
    }

    private static String uniqueId(Call call) {
        String header = call.header("ClientUniqueId");
        if (header != null && !header.isBlank()) {
            return header;
        }
        return call.body.has("ClientUniqueId") ? call.body.get("ClientUniqueId").getAsString() : "";
    }
}
