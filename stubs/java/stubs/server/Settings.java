// Stand-in for the app's API server: the signed-in user's settings, kept in memory — the content
// preferences (GET /v2/settings/get/preferences, POST /v2/settings/set/preferences), the push
// notification switches (GET and POST v2/pushnotification/getpreferences|setpreferences), the
// personal info (birth date, gender: GET /v2/settings/get/personal, POST /v2/settings/set/personal)
// the password and e-mail changes (POST /v2/settings/reset/password, /v2/settings/reset/email) and
// the trash: one's deleted entries, unless SkipTrash is set (GET /v2/trash?p, POST
// /v2/trash/resurrect, /v2/trash/delete, /v2/trash/empty), and the linked accounts the profile
// shows: Twitter linked through its OAuth steps (the authorization page here stands in for
// Twitter's, and sends the browser on to the site's completion address with a verifier),
// Facebook (the user its stand-in gave the token to, Facebook.java) and Instagram from their tokens, each shown or
// hidden on the profile.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
    /** A deleted entry and when it was deleted. */
    private record Trashed(Store.Entry entry, LocalDateTime deleted) {
    }
    /** Each user's trash, newest first. */
    private final Map<Integer, List<Trashed>> trash = new HashMap<>();
    private static final int TRASH_PAGE_SIZE = 10;
    /** Each user's linked accounts: screen name by network ("Twitter", "Facebook", "Instagram"), and which are shown. */
    private final Map<Integer, Map<String, String>> linked = new HashMap<>();
    private final Map<Integer, Map<String, Boolean>> displayed = new HashMap<>();
    /** Twitter request tokens: the user asking, and the verifier once the user allowed it. */
    private final Map<String, Store.User> requestTokens = new HashMap<>();
    private final Map<String, String> verifiers = new HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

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
        server.route("GET", "v2/settings/twitter/authorizationurl", this::twitterAuthorizationUrl);
        server.route("GET", "twitter/authorize", this::twitterAuthorize);
        server.route("POST", "v2/settings/link/twitter", this::linkTwitter);
        server.route("POST", "v2/settings/link/facebook", call -> link(call, "Facebook", call.field("Token")));
        server.route("POST", "v2/settings/link/instagram", call -> link(call, "Instagram", call.field("Token")));
        for (String network : new String[]{"Facebook", "Twitter"}) {
            String path = network.toLowerCase();
            server.route("POST", "v2/settings/unlink/" + path, call -> {
                Store.User user = server.accounts.requireUser(call);
                linked.getOrDefault(user.id, new HashMap<>()).remove(network);
                user.facebookId = network.equals("Facebook") ? null : user.facebookId;
                call.send(200, Call.obj("Success", true, "Message", network + " bağlantısı kaldırıldı"));
            });
            server.route("POST", "v2/settings/show/" + path, call -> display(call, network, true));
            server.route("POST", "v2/settings/hide/" + path, call -> display(call, network, false));
        }
        server.route("GET", "v2/trash", this::trashPage);
        server.route("POST", "v2/trash/resurrect", call -> takeFromTrash(call, true));
        server.route("POST", "v2/trash/delete", call -> takeFromTrash(call, false));
        server.route("POST", "v2/trash/empty", call -> {
            trash.remove(server.accounts.requireUser(call).id);
            call.send(200, Call.obj("Success", true, "Message", "çöp boşaltıldı"));
        });
    }

    /** The profile's fields of the user's linked accounts. */
    Map<String, Object> linkedAccounts(Store.User user) {
        Map<String, String> names = linked.getOrDefault(user.id, Map.of());
        Map<String, Boolean> shown = displayed.getOrDefault(user.id, Map.of());
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String network : new String[]{"Facebook", "Twitter", "Instagram"}) {
            String name = names.getOrDefault(network, "");
            fields.put(network + "ScreenName", name);
            fields.put(network + "ProfileUrl", name.isEmpty() ? "" : "https://" + network.toLowerCase() + ".example/"
                    + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
            fields.put("Display" + network + "Profile", !name.isEmpty() && shown.getOrDefault(network, false));
        }
        return fields;
    }

    /** A request token for the user, and the authorization page (here) that asks for it. */
    private void twitterAuthorizationUrl(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        String token = Long.toHexString(random.nextLong());
        requestTokens.put(token, user);
        call.ok(Call.obj("Url", server.baseUrl() + "twitter/authorize?oauth_token=" + token));
    }

    /** The user allows the request token: on to the site's completion address with a verifier. */
    private void twitterAuthorize(Call call) throws IOException {
        String token = call.param("oauth_token");
        if (!requestTokens.containsKey(token)) {
            throw new Call.Halt(400, Call.obj("error", "istek anahtarı geçersiz"));
        }
        String verifier = Long.toHexString(random.nextLong());
        verifiers.put(token, verifier);
        call.exchange.getResponseHeaders().set("Location",
                "https://dictionary.example/ayarlar/linktwittercomplete?oauth_token=" + token + "&oauth_verifier=" + verifier);
        call.send(302, Call.obj());
    }

    /** A request token allowed by its own user, with its verifier, links the user's Twitter account (used once). */
    private void linkTwitter(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        String token = call.field("OAuthToken");
        if (requestTokens.get(token) != user || !call.field("OAuthVerifier").equals(verifiers.get(token))) {
            throw Call.refuse("twitter onayı geçersiz");
        }
        requestTokens.remove(token);
        verifiers.remove(token);
        link(call, "Twitter", token);
    }

    /**
     * Links the network's account the token stands for: Facebook's user its stand-in gave the token to (who then signs
     * in to this account too), the others named after the user here.
     */
    private void link(Call call, String network, String token) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Facebook.User facebook = network.equals("Facebook") ? server.facebook.user(token) : null;
        if (token == null || token.isBlank() || network.equals("Facebook")
                && (facebook == null || java.util.Objects.requireNonNullElse(server.facebook.account(facebook), user) != user)) {
            throw Call.refuse(network + " hesabı bağlanamadı");
        }
        if (facebook != null) {
            user.facebookId = facebook.id();
        }
        linked.computeIfAbsent(user.id, id -> new HashMap<>()).put(network, facebook != null ? facebook.name() : user.nick);
        call.send(200, Call.obj("Success", true, "Message", network + " hesabı bağlandı"));
    }

    /** Shows or hides a linked account on the profile; answers with the data envelope. */
    private void display(Call call, String network, boolean show) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        if (!linked.getOrDefault(user.id, Map.of()).containsKey(network)) {
            throw Call.refuse(network + " hesabı bağlı değil");
        }
        displayed.computeIfAbsent(user.id, id -> new HashMap<>()).put(network, show);
        call.ok(show ? 1 : 0);
    }

    /** A deleted entry goes to its author's trash, unless the author's SkipTrash preference is set. */
    void trash(Store.User user, Store.Entry entry) {
        Map<String, Object> values = preferences.get(user.id);
        if (values == null || !Boolean.TRUE.equals(values.get("SkipTrash"))) {
            trash.computeIfAbsent(user.id, id -> new ArrayList<>()).add(0, new Trashed(entry, Store.now()));
        }
    }

    private void trashPage(Call call) throws IOException {
        List<Trashed> all = trash.getOrDefault(server.accounts.requireUser(call).id, List.of());
        int page = call.page();
        List<Object> items = new ArrayList<>();
        for (Trashed t : all.subList(Math.min(all.size(), (page - 1) * TRASH_PAGE_SIZE), Math.min(all.size(), page * TRASH_PAGE_SIZE))) {
            items.add(Call.obj("EntryId", t.entry.id, "EntryContent", t.entry.content, "DeleteDate", Store.ISO.format(t.deleted),
                    "Title", Call.obj("Kind", 0, "Title", t.entry.topic.title), "CanResurrect", true, "SelfDeleted", true,
                    "ResurrectionStatus", 0, "Description", ""));
        }
        call.ok(Call.obj("Items", items, "PageCount", Math.max(1, (all.size() + TRASH_PAGE_SIZE - 1) / TRASH_PAGE_SIZE),
                "PageIndex", page, "PageSize", TRASH_PAGE_SIZE));
    }

    /** Takes entry Id out of the user's trash: back into its topic (resurrect), or gone for good. */
    private void takeFromTrash(Call call, boolean resurrect) throws IOException {
        List<Trashed> all = trash.getOrDefault(server.accounts.requireUser(call).id, new ArrayList<>());
        Trashed found = all.stream().filter(t -> String.valueOf(t.entry.id).equals(call.param("Id"))).findFirst()
                .orElseThrow(() -> Call.refuse("çöpte böyle bir entry yok"));
        all.remove(found);
        if (resurrect) {
            server.store.entries.put(found.entry.id, found.entry);
            found.entry.topic.entries.add(found.entry);
            found.entry.topic.entries.sort(Comparator.comparing(e -> e.created));
        }
        call.send(200, Call.obj("Success", true, "Message", resurrect ? "entry canlandırıldı" : "entry silindi"));
    }

    /** Birth date (Day, Month, Year, Value as dd.MM.yyyy, the form the app shows, IsLegal), Gender and CorporateInfo. */
    private Map<String, Object> personal(Call call) {
        Store.User user = server.accounts.requireUser(call);
        return personal.computeIfAbsent(user.id, id -> Call.obj(
                "Birthdate", Call.obj("Day", 1, "Month", 1, "Year", 1990, "Value", "01.01.1990", "IsLegal", true),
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
            values.put("Birthdate", Call.obj("Day", day, "Month", month, "Year", year, "Value", birth.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                    "IsLegal", !birth.plusYears(18).isAfter(Store.now().toLocalDate())));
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
        if (!user.passwordIs(call.param("OldPassword"))) {
            throw Call.refuse("mevcut şifre hatalı");
        }
        String password = call.param("Password");
        if (password.isEmpty() || !password.equals(call.param("PasswordConfirm"))) {
            throw Call.refuse("yeni şifreler aynı değil");
        }
        user.setPassword(password);
        call.send(200, Call.obj("Success", true, "Message", "şifre değişti"));
    }

    /** Password must be the current one, NewEmail the same as ConfirmNewEmail and no one else's. */
    private void resetEmail(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        if (!user.passwordIs(call.param("Password"))) {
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
