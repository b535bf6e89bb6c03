// Stand-in for the app's realtime hub (the SignalR "ChatHub" at {api}/signalr/, used by the start command
// and the tests): long polling only. negotiate gives a signed-in user a connection; connect and poll wait
// for that connection's events (MessageReceived, TypingStarted); send runs the hub methods the app invokes
// (Typing); abort ends the connection.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ChatHub {
    /** How long a poll is held with nothing to send. */
    static final long POLL_MILLIS = 10_000;
    private final ApiServer server;
    /** Connection token to its user and the events not yet polled. */
    private final Map<String, Connection> connections = new HashMap<>();
    private long messageId;

    private record Connection(Store.User user, List<Object> events) {
    }

    ChatHub(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "signalr/negotiate", this::negotiate);
        server.route("GET", "signalr/connect", this::poll);
        server.route("GET", "signalr/poll", this::poll);
        server.route("POST", "signalr/send", this::send);
        server.route("POST", "signalr/abort", call -> {
            connections.remove(call.param("connectionToken"));
            call.send(200, Call.obj());
        });
    }

    private void negotiate(Call call) throws IOException {
        String token = UUID.randomUUID().toString();
        connections.put(token, new Connection(server.accounts.requireUser(call), new ArrayList<>()));
        call.send(200, Call.obj("ConnectionToken", token, "ConnectionId", token, "ProtocolVersion", "1.5",
                "TryWebSockets", false, "LongPollDelay", 0));
    }

    /** Answers the connection's waiting events, waiting up to POLL_MILLIS for one (the store's lock is let go meanwhile). */
    private void poll(Call call) throws IOException {
        Connection connection = connection(call);
        long end = System.currentTimeMillis() + POLL_MILLIS;
        try {
            while (connection.events.isEmpty() && connections.containsValue(connection) && System.currentTimeMillis() < end) {
                server.store.wait(Math.max(1, end - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<Object> events = new ArrayList<>(connection.events);
        connection.events.clear();
        call.send(200, Call.obj("C", String.valueOf(messageId), "M", events));
    }

    /** A hub method the app invokes: Typing(from, to) tells the other user's connections. */
    private void send(Call call) throws IOException {
        Connection connection = connection(call);
        JsonObject invocation = JsonParser.parseString(call.param("data")).getAsJsonObject();
        JsonArray args = invocation.getAsJsonArray("A");
        if ("Typing".equalsIgnoreCase(invocation.get("M").getAsString()) && args.size() > 1) {
            Store.User to = server.store.userByNick(args.get(1).getAsString());
            if (to != null) {
                push(to, "TypingStarted", connection.user.nick);
            }
        }
        call.send(200, Call.obj("I", invocation.get("I").getAsString()));
    }

    /** Sends an event with one argument to each connection of the user. */
    void push(Store.User user, String event, Object argument) {
        messageId++;
        for (Connection connection : connections.values()) {
            if (connection.user == user) {
                connection.events.add(Call.obj("H", "ChatHub", "M", event, "A", List.of(argument)));
            }
        }
        server.store.notifyAll();
    }

    private Connection connection(Call call) {
        Connection connection = connections.get(call.param("connectionToken"));
        if (connection == null) {
            throw new Call.Halt(400, Call.envelope(false, "bağlantı yok", null));
        }
        return connection;
    }
}
