// Stand-in for the app's API server: the signed-in user's settings, kept in memory — the content
// preferences (GET /v2/settings/get/preferences, POST /v2/settings/set/preferences), the push
// notification switches (GET and POST v2/pushnotification/getpreferences|setpreferences), the
// personal info (birth date, gender: GET /v2/settings/get/personal, POST /v2/settings/set/personal)
// and the password and e-mail changes (POST /v2/settings/reset/password, /v2/settings/reset/email).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Settings {
    /** The preferences and what a new account starts with. */
    private static final Object[] PREFERENCES = {
            "IndexPageSize", 25, "TopicPageSize", 10, "SkipTrash", false, "MessagingDisabled", false,
            "OnlyBuddiesCanSendMessage", false, "UseDarkTheme", false, "SeylerDisallow", false,
            "PenaDisallow", false, "ThemeId", 0L, "ShowFacebookAccount", false, "ShowTwitterAccount", false,
            "ShowInstagramAccount", false, "HideSubscriptionStatusBadge", false, "IsLinkOpenInBrowser", false,
            "CaylaksCanSendMessage", false};
    /** The push switches, all on for a new account. */
    private static final Object[] PUSH = {
            "FavoriteNotificationsEnabled", true, "LikeNotificationsEnabled", true,
            "MessageNotificationsEnabled", true, "FollowerNotificationsEnabled", true,
            "AmaNotificationsEnabled", true, "EksiSeylerNotificationsEnabled", true,
            "DebeNotificationsEnabled", true, "PenaNotificationsEnabled", true,
            "ReminderNotificationsEnabled", true, "ChannelNotificationsEnabled", true,
            "LocationNotificationsEnabled", true, "RecommendationNotificationsEnabled", true, "ExtraSettings", ""};

    private final ApiServer server;
    private final Map<Integer, Map<String, Object>> preferences = new HashMap<>();
    private final Map<Integer, Map<String, Object>> push = new HashMap<>();
    private final Map<Integer, Map<String, Object>> personal = new HashMap<>();

    Settings(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/settings/get/preferences", call -> call.ok(of(preferences, PREFERENCES, call)));
        server.route("POST", "v2/settings/set/preferences", this::setPreferences);
        server.route("GET", "v2/pushnotification/getpreferences", call -> call.ok(of(push, PUSH, call)));
        server.route("POST", "v2/pushnotification/setpreferences", call -> call.ok(save(of(push, PUSH, call), call.body)));
        server.route("GET", "v2/settings/get/personal", call -> call.ok(personal(call)));
        server.route("POST", "v2/settings/set/personal", this::setPersonal);
        server.route("POST", "v2/settings/reset/password", this::resetPassword);
        server.route("POST", "v2/settings/reset/email", this::resetEmail);
    }

    /** Birth date (Day, Month, Year, Value as yyyy-MM-dd, IsLegal), Gender and CorporateInfo. */
    private Map<String, Object> personal(Call call) {
        Store.User user = server.accounts.requireUser(call);
        return personal.computeIfAbsent(user.id, id -> Call.obj(
                "Birthdate", Call.obj("Day", 1, "Month", 1, "Year", 1990, "Value", "1990-01-01", "IsLegal", true),
                "Gender", "", "CorporateInfo", null));
    }

    private void setPersonal(Call call) throws IOException {
        Map<String, Object> values = personal(call);
        JsonObject date = call.body.has("Birthdate") && call.body.get("Birthdate").isJsonObject()
                ? call.body.getAsJsonObject("Birthdate") : null;
        if (date != null) {
            int day = date.get("Day").getAsInt(), month = date.get("Month").getAsInt(), year = date.get("Year").getAsInt();
            LocalDate birth;
            try {
                birth = LocalDate.of(year, month, day);
            } catch (RuntimeException e) {
                throw Call.refuse("doğum tarihi geçersiz");
            }
            values.put("Birthdate", Call.obj("Day", day, "Month", month, "Year", year, "Value", birth.toString(),
                    "IsLegal", !birth.plusYears(18).isAfter(LocalDate.now())));
        }
        for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
            if (field.getKey().equalsIgnoreCase("Gender") || field.getKey().equalsIgnoreCase("CorporateInfo")) {
                String key = field.getKey().equalsIgnoreCase("Gender") ? "Gender" : "CorporateInfo";
                values.put(key, field.getValue().isJsonNull() ? null : field.getValue().getAsString());
            }
        }
        call.send(200, Call.obj("Success", true, "Message", "bilgiler kaydedildi"));
    }

    /** OldPassword must be the current one and Password the same as PasswordConfirm. */
    private void resetPassword(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        if (!user.password.equals(call.param("OldPassword"))) {
            throw Call.refuse("mevcut şifre hatalı");
        }
        String password = call.param("Password");
        if (password.isEmpty() || !password.equals(call.param("PasswordConfirm"))) {
            throw Call.refuse("yeni şifreler aynı değil");
        }
        user.password = password;
        call.send(200, Call.obj("Success", true, "Message", "şifre değişti"));
    }

    /** Password must be the current one, NewEmail the same as ConfirmNewEmail and no one else's. */
    private void resetEmail(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        if (!user.password.equals(call.param("Password"))) {
            throw Call.refuse("şifre hatalı");
        }
        String email = call.param("NewEmail").trim();
        if (!email.contains("@") || !email.equalsIgnoreCase(call.param("ConfirmNewEmail").trim())) {
            throw Call.refuse("e-posta adresleri aynı değil");
        }
        Store.User owner = server.store.userByLogin(email);
        if (owner != null && owner != user) {
            throw Call.refuse("bu e-posta adresi kullanılıyor");
        }
        user.email = email;
        call.send(200, Call.obj("Success", true, "Message", "e-posta adresi değişti"));
    }

    /** The settings answers with a bare {Success, Message}, not the data envelope. */
    private void setPreferences(Call call) throws IOException {
        save(of(preferences, PREFERENCES, call), call.body);
        call.send(200, Call.obj("Success", true, "Message", "tercihler kaydedildi"));
    }

    /** The signed-in user's values of one group, made from the defaults on first use. */
    private Map<String, Object> of(Map<Integer, Map<String, Object>> group, Object[] defaults, Call call) {
        Store.User user = server.accounts.requireUser(call);
        return group.computeIfAbsent(user.id, id -> {
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < defaults.length; i += 2) {
                values.put((String) defaults[i], defaults[i + 1]);
            }
            return values;
        });
    }

    /** Takes each known field the body names (names compared without case), in its own type. */
    private static Map<String, Object> save(Map<String, Object> values, JsonObject body) {
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            for (Map.Entry<String, Object> value : values.entrySet()) {
                if (value.getKey().equalsIgnoreCase(field.getKey()) && field.getValue().isJsonPrimitive()) {
                    JsonPrimitive given = field.getValue().getAsJsonPrimitive();
                    Object old = value.getValue();
                    value.setValue(old instanceof Boolean ? (Object) given.getAsBoolean()
                            : old instanceof Integer ? (Object) given.getAsInt()
                            : old instanceof Long ? (Object) given.getAsLong() : given.getAsString());
                }
            }
        }
        return values;
    }
}
