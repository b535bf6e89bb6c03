// Plain stand-in for Facebook's servers (Facebook sign-in is not rebuilt; used by the start command and the tests):
// the Facebook users it holds, one linked to the seed account and one linked to none, the access tokens its login
// dialog gives them (GET facebook/{version}/dialog/oauth?user=…, which the login screen's stand-in,
// stubs/test-java's FacebookLoginScreen, asks), and the graph's user node the SDK reads with such a token
// (GET facebook/{version}/{me or the user's id}?access_token=…). Firebase.route sends the SDK's https calls to
// *.facebook.com here under "facebook/".
package stubs.server;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Facebook {
    /** System property: the id of the Facebook user who signs in on the login screen (default UNLINKED), or CANCEL. */
    public static final String USER_PROPERTY = "stubs.facebook.user";
    /** The login screen's answer when the user backs out: the login ends cancelled. */
    public static final String CANCEL = "cancel";
    /** The Facebook user linked to the seed account, and the one linked to none. */
    public static final String LINKED = "100000000000001";
    public static final String UNLINKED = "100000000000002";

    record User(String id, String firstName, String lastName, String email) {
        String name() {
            return firstName + " " + lastName;
        }
    }

    private final ApiServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    /** The access tokens the dialog gave, to their user. */
    private final Map<String, User> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Facebook(ApiServer server) {
        this.server = server;
        for (User user : new User[]{new User(LINKED, "Deniz", "Deneme", "deniz.deneme@mail.example"),
                new User(UNLINKED, "Ayla", "Yılmaz", "ayla.yilmaz@mail.example")}) {
            users.put(user.id(), user);
        }
        server.store.userByNick(Store.SEED_NICK).facebookId = LINKED;
        server.route("GET", "facebook/{}/dialog/oauth", this::dialog);
        server.route("GET", "facebook/{}/{}", this::node);
    }

    /** The user signs in: a new access token for the user asked for (the one linked to none unless named). */
    private void dialog(Call call) throws IOException {
        User user = users.get(call.param("user").isEmpty() ? UNLINKED : call.param("user"));
        if (user == null) {
            throw error(400, "no such user", "OAuthException", 1);
        }
        String token = "EAA" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        call.send(200, Call.obj("access_token", token, "user_id", user.id(), "expires_in", 60L * 24 * 3600,
                "granted_scopes", call.param("scope")));
    }

    /** The token's own user node ("me" or its id), with the profile fields. */
    private void node(Call call) throws IOException {
        User user = user(call.param("access_token"));
        if (user == null) {
            throw error(400, "Invalid OAuth access token.", "OAuthException", 190);
        }
        if (!call.path.get(1).equals("me") && !call.path.get(1).equals(user.id())) {
            throw error(400, "Unsupported get request.", "GraphMethodException", 100);
        }
        call.send(200, Call.obj("id", user.id(), "name", user.name(), "first_name", user.firstName(),
                "last_name", user.lastName(), "email", user.email(), "verified", true,
                "picture", Call.obj("data", Call.obj("url", server.baseUrl() + "img?key=facebook-" + user.id(),
                        "width", 50, "height", 50, "is_silhouette", false))));
    }

    /** The Facebook user a token the dialog gave stands for; null for a token it never gave. */
    User user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The account the Facebook user is linked to, or null. */
    Store.User account(User user) {
        return server.store.users.values().stream().filter(u -> user.id().equals(u.facebookId)).findFirst().orElse(null);
    }

    private static Call.Halt error(int status, String message, String type, int code) {
        return new Call.Halt(status, Call.obj("error", Call.obj("message", message, "type", type, "code", code)));
    }
}
