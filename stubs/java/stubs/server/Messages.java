// Stand-in for the app's API server (used by the start command and the tests): direct messages,
// one conversation with a user page by page (GET /v2/message/thread/Nick/{nick}), sending a
// message (POST /v2/message/sendmessage) and the conversation lists: the inbox (GET
// /v2/message/{search}), the other messages from users one does not follow and has not written to
// (GET /v2/message/othermessages/{search}) and the archive (GET /v2/message/archive); whether one may
// write to a user (recipientinfo: not to oneself nor to a novice), marking a thread read, archiving,
// deleting (for the one who deletes) and reporting messages. A sent message goes live to the recipient
// through the hub (ChatHub). A search "search/<text>" keeps the conversations whose nick holds the text.
package stubs.server;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Messages {
    static final int PAGE_SIZE = 25;
    private final ApiServer server;
    /** Per user: the users whose thread is archived, and the messages deleted from the user's threads. */
    private final Map<Store.User, Set<Store.User>> archived = new HashMap<>();
    private final Map<Store.User, Set<Store.Message>> deleted = new HashMap<>();
    /** Reported message ids with the report's type. */
    final Map<Long, String> reports = new LinkedHashMap<>();

    Messages(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/message/thread/Nick/{}", this::thread);
        server.route("POST", "v2/message/sendmessage", this::send);
        server.route("GET", "v2/message/archive", call -> threads(call, 2));
        server.route("GET", "v2/message/archivethread/Nick/{}", this::thread);
        server.route("GET", "v2/message/othermessages/*", call -> threads(call, 1));
        server.route("GET", "v2/message/recipientinfo/{}", this::recipientInfo);
        server.route("POST", "v2/message/thread/unread", call -> markRead(call, call.param("Nick")));
        server.route("POST", "v2/message/markread/nick", call -> markRead(call, call.param("nick")));
        server.route("POST", "v2/message/archiveprocessthread", call -> process(call, false));
        server.route("POST", "v2/message/deleteprocessthread", call -> process(call, true));
        server.route("POST", "v2/message/deleteprocessarchive", call -> process(call, true));
        server.route("POST", "v2/message/reportmessages", this::report);
        server.route("POST", "v2/message/reportarchivedmessages", this::report);
        server.route("GET", "v2/message/*", call -> threads(call, 0));
    }

    /** The messages between the user and the other one that the user has not deleted, newest first. */
    private List<Store.Message> between(Store.User user, Store.User other) {
        List<Store.Message> found = new ArrayList<>();
        for (int i = server.store.messages.size() - 1; i >= 0; i--) {
            Store.Message m = server.store.messages.get(i);
            if (((m.from == user && m.to == other) || (m.from == other && m.to == user))
                    && !deleted.getOrDefault(user, Set.of()).contains(m)) {
                found.add(m);
            }
        }
        return found;
    }

    /** Whether the user may write to the other: to oneself and to a novice, no. */
    private static String refusal(Store.User user, Store.User to) {
        return to == user ? "kendinize mesaj gönderemezsiniz" : to.caylak ? "çaylak yazarlara mesaj gönderilemez" : null;
    }

    private void recipientInfo(Call call) throws IOException {
        String refusal = refusal(server.accounts.requireUser(call), other(call.path.get(0)));
        call.ok(Call.obj("CanSend", refusal == null, "Message", refusal));
    }

    /** Marks the messages the named user sent to the signed-in one read. */
    private void markRead(Call call, String nick) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        for (Store.Message m : between(user, other(nick))) {
            m.read |= m.to == user;
        }
        call.ok(null);
    }

    /** Archives or deletes the threads of the body's ThreadIdList (thread id: the other user's id). */
    private void process(Call call, boolean delete) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        for (JsonElement item : call.body.getAsJsonArray("ThreadIdList")) {
            int id = item.getAsJsonObject().get("ThreadId").getAsInt();
            Store.User other = server.store.users.get(id);
            if (other == null) {
                throw Call.refuse("böyle bir mesaj yok");
            }
            Set<Store.User> archive = archived.computeIfAbsent(user, k -> new HashSet<>());
            if (delete) {
                deleted.computeIfAbsent(user, k -> new HashSet<>()).addAll(between(user, other));
                archive.remove(other);
            } else {
                archive.add(other);
            }
        }
        call.ok(null);
    }

    private void report(Call call) throws IOException {
        server.accounts.requireUser(call);
        for (JsonElement id : call.body.getAsJsonArray("MessageIds")) {
            reports.put(id.getAsLong(), call.body.get("Type").getAsString());
        }
        call.ok(null);
    }

    /** The signed-in user's conversations, newest first: the inbox (0), the other messages (1) or the archive (2). */
    private void threads(Call call, int list) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        String search = list == 2 ? "" : call.path.get(call.path.size() - 1);
        search = search.startsWith("search/") ? search.substring(7).toLowerCase() : "";
        Map<Store.User, List<Store.Message>> byUser = new LinkedHashMap<>();
        for (int i = server.store.messages.size() - 1; i >= 0; i--) {
            Store.Message m = server.store.messages.get(i);
            if ((m.from == user || m.to == user) && !deleted.getOrDefault(user, Set.of()).contains(m)) {
                byUser.computeIfAbsent(m.from == user ? m.to : m.from, k -> new ArrayList<>()).add(m);
            }
        }
        List<Object> threads = new ArrayList<>();
        for (Map.Entry<Store.User, List<Store.Message>> thread : byUser.entrySet()) {
            Store.User other = thread.getKey();
            boolean wrote = false;
            int unread = 0;
            for (Store.Message m : thread.getValue()) {
                wrote |= m.from == user;
                unread += m.to == user && !m.read ? 1 : 0;
            }
            boolean inArchive = archived.getOrDefault(user, Set.of()).contains(other);
            if ((list == 2) != inArchive || (list < 2 && (list == 0) != (wrote || user.follows.contains(other.id)))
                    || !other.nick.toLowerCase().contains(search)) {
                continue;
            }
            Store.Message last = thread.getValue().get(0);
            threads.add(Call.obj("Id", other.id, "RawNick", other.nick, "Summary", last.from.nick + ": " + last.text,
                    "LastUpdate", Store.iso(last.sent), "LastUpdateFormatted", last.sent.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")),
                    "Count", thread.getValue().size(), "MaxMessageId", server.store.messages.indexOf(last) + 1,
                    "Unread", unread > 0, "UnreadCount", unread, "IsArchive", inArchive, "AvatarUrl", "",
                    "User", Call.obj("Id", other.id, "Nick", other.nick)));
        }
        call.ok(page(call, threads));
    }

    private static Object page(Call call, List<Object> threads) {
        int page = call.page();
        return Call.obj("Messages", Topics.slice(threads, page, PAGE_SIZE), "PageCount", Topics.pageCount(threads.size(), PAGE_SIZE),
                "PageIndex", page, "PageSize", PAGE_SIZE);
    }

    /** The messages between the signed-in user and the named one, newest first, a page at a time. */
    private void thread(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.User other = other(call.path.get(0));
        List<Object> all = new ArrayList<>();
        boolean unread = false;
        for (Store.Message m : between(user, other)) {
            all.add(Call.obj("Id", server.store.messages.indexOf(m) + 1, "Content", m.text, "Date", Store.iso(m.sent), "IsOutgoing", m.from == user));
            unread |= m.to == user && !m.read;
        }
        int page = call.page();
        call.ok(Call.obj("ThreadId", other.id, "User", Call.obj("Id", other.id, "Nick", other.nick, "Picture", ""),
                "AvatarUrl", "", "HasUnread", unread, "IsArchive", archived.getOrDefault(user, Set.of()).contains(other), "IsSystem", false, "LastRead", 0,
                "Messages", Call.obj("Messages", Topics.slice(all, page, PAGE_SIZE),
                        "PageCount", Topics.pageCount(all.size(), PAGE_SIZE), "PageIndex", page,
                        "PageSize", PAGE_SIZE, "RowCount", all.size())));
    }

    /** Sends the body's message to the body's "to" nick from the signed-in user, and live to the recipient. */
    private void send(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.User to = other(call.body.has("to") ? call.body.get("to").getAsString() : "");
        String text = call.body.has("message") ? call.body.get("message").getAsString().trim() : "";
        String refusal = text.isEmpty() ? "mesaj boş olamaz" : refusal(user, to);
        if (refusal != null) {
            throw Call.refuse(refusal);
        }
        Store.Message message = new Store.Message(user, to, text, Store.now(), false);
        server.store.messages.add(message);
        server.notifications.tell(to, Notifications.MESSAGE, user, null);
        long id = server.store.messages.size();
        server.hub.push(to, "MessageReceived", Call.obj("Id", id, "Message", text, "Receiver", to.nick, "Sender", user.nick,
                "Timestamp", Store.ticks(message.sent)));
        call.ok(Call.obj("Id", to.id, "SentId", id, "Message", text));
    }

    private Store.User other(String nick) {
        Store.User other = server.store.userByNick(nick);
        if (other == null) {
            throw Call.refuse("böyle bir yazar yok");
        }
        return other;
    }
}
