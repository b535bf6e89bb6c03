// Stand-in for the app's API server (used by the start command and the tests): direct messages,
// one conversation with a user page by page (GET /v2/message/thread/Nick/{nick}), sending a
// message (POST /v2/message/sendmessage) and the conversation lists: the inbox (GET
// /v2/message/{search}), the other messages from users one does not follow and has not written to
// (GET /v2/message/othermessages/{search}) and the archive (GET /v2/message/archive; nothing is
// archived here). A search "search/<text>" keeps the conversations whose nick holds the text.
package stubs.server;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Messages {
    static final int PAGE_SIZE = 25;
    private final ApiServer server;

    Messages(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/message/thread/Nick/{}", this::thread);
        server.route("POST", "v2/message/sendmessage", this::send);
        server.route("GET", "v2/message/archive", call -> call.ok(page(call, new ArrayList<>())));
        server.route("GET", "v2/message/othermessages/*", call -> threads(call, false));
        server.route("GET", "v2/message/*", call -> threads(call, true));
    }

    /** The signed-in user's conversations, newest first: the inbox (mine) or the other messages. */
    private void threads(Call call, boolean mine) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        String search = call.path.get(call.path.size() - 1);
        search = search.startsWith("search/") ? search.substring(7).toLowerCase() : "";
        Map<Store.User, List<Store.Message>> byUser = new LinkedHashMap<>();
        for (int i = server.store.messages.size() - 1; i >= 0; i--) {
            Store.Message m = server.store.messages.get(i);
            if (m.from == user || m.to == user) {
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
            if (mine != (wrote || user.follows.contains(other.id)) || !other.nick.toLowerCase().contains(search)) {
                continue;
            }
            Store.Message last = thread.getValue().get(0);
            threads.add(Call.obj("Id", other.id, "RawNick", other.nick, "Summary", last.from.nick + ": " + last.text,
                    "LastUpdate", Store.iso(last.sent), "LastUpdateFormatted", last.sent.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")),
                    "Count", thread.getValue().size(), "MaxMessageId", server.store.messages.indexOf(last) + 1,
                    "Unread", unread > 0, "UnreadCount", unread, "IsArchive", false, "AvatarUrl", "",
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
        for (int i = server.store.messages.size() - 1; i >= 0; i--) {
            Store.Message m = server.store.messages.get(i);
            if ((m.from == user && m.to == other) || (m.from == other && m.to == user)) {
                all.add(Call.obj("Id", i + 1, "Content", m.text, "Date", Store.iso(m.sent), "IsOutgoing", m.from == user));
                unread |= m.to == user && !m.read;
            }
        }
        int page = call.page();
        call.ok(Call.obj("ThreadId", other.id, "User", Call.obj("Id", other.id, "Nick", other.nick, "Picture", ""),
                "AvatarUrl", "", "HasUnread", unread, "IsArchive", false, "IsSystem", false, "LastRead", 0,
                "Messages", Call.obj("Messages", Topics.slice(all, page, PAGE_SIZE),
                        "PageCount", Topics.pageCount(all.size(), PAGE_SIZE), "PageIndex", page,
                        "PageSize", PAGE_SIZE, "RowCount", all.size())));
    }

    /** Sends the body's message to the body's "to" nick from the signed-in user. */
    private void send(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.User to = other(call.body.has("to") ? call.body.get("to").getAsString() : "");
        String text = call.body.has("message") ? call.body.get("message").getAsString().trim() : "";
        if (text.isEmpty()) {
            throw Call.refuse("mesaj boş olamaz");
        }
        server.store.messages.add(new Store.Message(user, to, text, LocalDateTime.now(), false));
        long id = server.store.messages.size();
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
