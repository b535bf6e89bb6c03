// Stand-in for the SignalR Java client that the app bundled (not available here): a small working
// replacement with only the members the app calls; it talks long polling over HTTP to the stand-in server.
package com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.ConnectionState;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.ErrorCallback;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.LogLevel;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.Logger;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.SignalRFuture;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.StateChangedCallback;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.transport.LongPollingTransport;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A connection to the hubs under {url}signalr/: negotiate gives a connection token, then a poll loop
 * (GET poll, held by the server) brings {"C": messageId, "M": [{"H": hub, "M": event, "A": [args]}]}
 * and hub calls go out as POST send (form field data = {"H","M","A","I"}); POST abort ends it.
 */
public class HubConnection {
    private final String url;
    private final Logger logger;
    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final Map<String, HubProxy> hubs = new ConcurrentHashMap<>();
    private volatile ConnectionState state = ConnectionState.Disconnected;
    private volatile LongPollingTransport transport;
    private volatile String connectionToken;
    private volatile Thread pollThread;
    private int invocationId;
    private Runnable onConnected, onReconnecting, onConnectionSlow, onClosed;
    private StateChangedCallback onStateChanged;
    private ErrorCallback onError;

    /**
     * The queryString argument is ignored here, while the SignalR client appends it to every
     * request URL.
     */
    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        String base = url.endsWith("/") ? url : url + "/";
        this.url = useDefaultUrl ? base + "signalr/" : base;
        this.logger = logger;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ConnectionState getState() {
        return state;
    }

    public HubProxy createHubProxy(String hubName) {
        return hubs.computeIfAbsent(hubName.toLowerCase(Locale.ROOT), k -> new HubProxy(this, hubName));
    }

    public void connected(Runnable handler) { onConnected = handler; }

    /**
     * Stored but never run: this stub has no reconnecting or slow-connection detection, unlike the
     * SignalR client, which calls these handlers.
     */
    public void reconnecting(Runnable handler) { onReconnecting = handler; }

    public void connectionSlow(Runnable handler) { onConnectionSlow = handler; }

    public void closed(Runnable handler) { onClosed = handler; }

    public void stateChanged(StateChangedCallback handler) { onStateChanged = handler; }

    public void error(ErrorCallback handler) { onError = handler; }

    /** Negotiates and starts polling on a thread of its own; the future is done once connected. */
    public SignalRFuture<Void> start(LongPollingTransport longPollingTransport) {
        SignalRFuture<Void> started = new SignalRFuture<>();
        if (state != ConnectionState.Disconnected) return started;
        transport = longPollingTransport;
        changeState(ConnectionState.Connecting);
        Thread thread = new Thread(() -> run(started), "signalr-poll");
        thread.setDaemon(true);
        pollThread = thread;
        thread.start();
        return started;
    }

    public void disconnect() {
        Thread thread = pollThread;
        pollThread = null;
        if (thread != null) thread.interrupt();
        String token = connectionToken;
        LongPollingTransport current = transport;
        if (token != null && current != null) {
            new Thread(() -> {
                try {
                    current.request(url + "abort?" + query(token), headers, "");
                } catch (IOException ignored) {
                    // the server drops the connection on its own when polls stop
                }
            }, "signalr-abort").start();
        }
        connectionToken = null;
        if (state != ConnectionState.Disconnected) {
            changeState(ConnectionState.Disconnected);
            if (onClosed != null) onClosed.run();
        }
    }

    private void run(SignalRFuture<Void> started) {
        Thread self = Thread.currentThread();
        try {
            JsonObject negotiation = JsonParser.parseString(transport.request(url + "negotiate?connectionData="
                    + encode(connectionData()), headers, null)).getAsJsonObject();
            connectionToken = negotiation.get("ConnectionToken").getAsString();
            String messageId = "";
            String verb = "connect";
            while (pollThread == self) {
                String body = transport.request(url + verb + "?" + query(connectionToken)
                        + "&messageId=" + encode(messageId), headers, null);
                if (pollThread != self) break;
                if (verb.equals("connect")) {
                    verb = "poll";
                    changeState(ConnectionState.Connected);
                    if (onConnected != null) onConnected.run();
                    started.setResult(null);
                }
                messageId = receive(body, messageId);
            }
        } catch (IOException | RuntimeException e) {
            if (pollThread != self) return;
            logger.log(e.toString(), LogLevel.Critical);
            if (onError != null) onError.onError(e);
            // Any failed negotiate or poll ends the connection for good and leaves the start
            // future unfinished, whereas the SignalR client can move to Reconnecting and try
            // again, and fails the start future with the error.
            pollThread = null;
            connectionToken = null;
            changeState(ConnectionState.Disconnected);
            if (onClosed != null) onClosed.run();
        }
    }

    /** Hands each hub event of a poll answer to its proxy; returns the id to poll from next. */
    private String receive(String body, String messageId) {
        if (body == null || body.isEmpty()) return messageId;
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        if (answer.has("M")) {
            for (JsonElement element : answer.getAsJsonArray("M")) {
                JsonObject event = element.getAsJsonObject();
                HubProxy proxy = hubs.get(event.get("H").getAsString().toLowerCase(Locale.ROOT));
                if (proxy != null) {
                    JsonArray args = event.has("A") ? event.getAsJsonArray("A") : new JsonArray();
                    proxy.dispatch(event.get("M").getAsString(), args);
                }
            }
        }
        return answer.has("C") ? answer.get("C").getAsString() : messageId;
    }

    /**
     * The future completes when the POST succeeds and never on failure; the hub result in the
     * answer is not read, though the SignalR client's invoke can return it.
     */
    SignalRFuture<Void> send(JsonObject call) {
        SignalRFuture<Void> sent = new SignalRFuture<>();
        String token = connectionToken;
        LongPollingTransport current = transport;
        if (token == null || current == null) return sent;
        synchronized (this) {
            call.addProperty("I", String.valueOf(invocationId++));
        }
        new Thread(() -> {
            try {
                current.request(url + "send?" + query(token), headers, "data=" + encode(call.toString()));
                sent.setResult(null);
            } catch (IOException e) {
                logger.log(e.toString(), LogLevel.Critical);
                if (onError != null) onError.onError(e);
            }
        }, "signalr-send").start();
        return sent;
    }

    private void changeState(ConnectionState newState) {
        ConnectionState old = state;
        state = newState;
        if (old != newState && onStateChanged != null) onStateChanged.stateChanged(old, newState);
    }

    private String connectionData() {
        JsonArray data = new JsonArray();
        for (HubProxy proxy : hubs.values()) {
            JsonObject hub = new JsonObject();
            hub.addProperty("name", proxy.getHubName().toLowerCase(Locale.ROOT));
            data.add(hub);
        }
        return data.toString();
    }

    private String query(String token) {
        return "transport=" + transport.getName() + "&connectionToken=" + encode(token)
                + "&connectionData=" + encode(connectionData());
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
