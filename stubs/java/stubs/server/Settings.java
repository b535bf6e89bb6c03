// Stand-in for the app's API server: the signed-in user's settings, kept in memory — the content
// preferences (GET /v2/settings/get/preferences, POST /v2/settings/set/preferences) and the push
// notification switches (GET and POST v2/pushnotification/getpreferences|setpreferences).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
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

    Settings(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/settings/get/preferences", call -> call.ok(of(preferences, PREFERENCES, call)));
        server.route("POST", "v2/settings/set/preferences", this::setPreferences);
        server.route("GET", "v2/pushnotification/getpreferences", call -> call.ok(of(push, PUSH, call)));
        server.route("POST", "v2/pushnotification/setpreferences", call -> call.ok(save(of(push, PUSH, call), call.body)));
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
