// Stand-in for the app's API server (used by the start command and the tests): the in-app
// notifications kept per user (GET /v2/notification/lastnotifications?page, newest first, a page at
// a time), made as other users follow one, favourite or like one's entries and send one messages
// (none from a user one blocked or muted), and the devices registered for push notifications
// (POST /v2/pushnotification/register and /unregister, a JSON map each, kept per user). Firebase's
// messaging backend can't be reached from here, so no push leaves the server.
package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Notifications {
    static final int PAGE_SIZE = 20;
    static final int MESSAGE = 1, FOLLOWER = 2, FAVORITE = 3, LIKE = 4;
    private final ApiServer server;
    /** User id to the push registrations of the user's devices. */
    final Map<Integer, List<JsonObject>> devices = new HashMap<>();

    Notifications(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/notification/lastnotifications", this::list);
        server.route("POST", "v2/pushnotification/register", call -> {
            List<JsonObject> own = devices.computeIfAbsent(server.accounts.requireUser(call).id, id -> new ArrayList<>());
            own.remove(call.body);
            own.add(call.body);
            call.send(200, Call.obj("Success", true, "Message", ""));
        });
        server.route("POST", "v2/pushnotification/unregister", call -> {
            List<JsonObject> own = devices.getOrDefault(server.accounts.requireUser(call).id, new ArrayList<>());
            if (call.body.size() == 0) {
                own.clear();
            }
            own.remove(call.body);
            call.send(200, Call.obj("Success", true, "Message", ""));
        });
    }

    /** Tells to that from did what type says, about entry (null for none); not told of oneself, nor by a user to blocked or muted. */
    void tell(Store.User to, int type, Store.User from, Store.Entry entry) {
        if (to != from && !to.blocked.contains(from.id) && !to.muted.contains(from.id)) {
            server.store.notices.add(new Store.Notice(to, type, from, entry, Store.now(), false));
        }
    }

    /** The signed-in user's notifications, newest first, page by page; read once listed. */
    private void list(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        List<Store.Notice> own = new ArrayList<>();
        for (Store.Notice notice : server.store.notices) {
            if (notice.to == user) {
                own.add(0, notice);
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page").trim()));
        } catch (NumberFormatException e) {
            // the first page
        }
        List<Object> list = new ArrayList<>();
        for (Store.Notice notice : Topics.slice(own, page, PAGE_SIZE)) {
            notice.read = true;
            Store.User from = notice.from;
            Store.Entry entry = notice.entry;
            list.add(Call.obj("NotificationType", notice.type, "NotificationTitle", entry == null ? "" : title(notice.type),
                    "NotificationContent", entry == null ? title(notice.type) : "",
                    "Url", "", "Timestamp", Store.ticks(notice.created),
                    "VisibleUsers", from == null ? List.of() : List.of(Call.obj("Id", from.id, "Nick", from.nick, "Picture", from.picture)),
                    "TotalUserCount", from == null ? 0 : 1, "FollowerUserNick", from == null ? "" : from.nick, "UserId", from == null ? 0 : from.id,
                    "AvatarUrl", from == null ? "" : from.picture, "IsBuddy", from != null && user.follows.contains(from.id),
                    "IsFollower", from != null && from.follows.contains(user.id), "EntryId", entry == null ? 0 : entry.id,
                    "EntryContent", entry == null ? "" : entry.content, "TopicTitle", entry == null ? "" : entry.topic.title));
        }
        call.ok(Call.obj("Notifications", list));
    }

    /** What the notification says happened: under the user's nick, or above the entry's text when it is about an entry. */
    private static String title(int type) {
        return switch (type) {
            case MESSAGE -> "sana mesaj gönderdi";
            case FOLLOWER -> "seni takip etmeye başladı";
            case FAVORITE -> "entry'ni favorilerine ekledi";
            case LIKE -> "entry'ni beğendi";
            default -> "";
        };
    }
}
