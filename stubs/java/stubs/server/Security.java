// Stand-in for the app's API server (used by the start command and the tests): the account's
// security settings and its end — the deletion info text, the deletion request and its e-mail
// again, deactivation, logout, and the trusted devices of the account security screen
// (GET /v2/mfa/accountsecurity, trust, remove, "is this device trusted").
package stubs.server;

import java.io.IOException;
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

    private final ApiServer server;
    private final Map<Integer, State> states = new HashMap<>();
    private int nextDeviceId = 1;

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

    private static String uniqueId(Call call) {
        String header = call.header("ClientUniqueId");
        if (header != null && !header.isBlank()) {
            return header;
        }
        return call.body.has("ClientUniqueId") ? call.body.get("ClientUniqueId").getAsString() : "";
    }
}
