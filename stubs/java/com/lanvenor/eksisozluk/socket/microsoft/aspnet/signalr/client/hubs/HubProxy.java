// Stand-in for the SignalR Java client that the app bundled (not available here): a small working
// replacement with only the members the app calls; it talks long polling over HTTP to the stand-in server.
package com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.SignalRFuture;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One hub on a connection: handlers for the events the server calls, and invocations of hub methods. */
public class HubProxy {
    private final HubConnection connection;
    private final String hubName;
    private final Map<String, Subscription<?>> subscriptions = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private static final class Subscription<E> {
        final SubscriptionHandler1<E> handler;
        final Class<E> type;

        Subscription(SubscriptionHandler1<E> handler, Class<E> type) {
            this.handler = handler;
            this.type = type;
        }
    }

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    String getHubName() {
        return hubName;
    }

    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameterType) {
        subscriptions.put(eventName.toLowerCase(Locale.ROOT), new Subscription<>(handler, parameterType));
    }

    public void removeSubscription(String eventName) {
        subscriptions.remove(eventName.toLowerCase(Locale.ROOT));
    }

    /** Calls a hub method on the server with the given arguments. */
    public SignalRFuture<Void> invoke(String method, Object... args) {
        JsonObject call = new JsonObject();
        call.addProperty("H", hubName);
        call.addProperty("M", method);
        call.add("A", gson.toJsonTree(args));
        return connection.send(call);
    }

    /** Runs the handler of an event the server sent, its first argument read as the handler's type. */
    void dispatch(String eventName, JsonArray args) {
        Subscription<?> subscription = subscriptions.get(eventName.toLowerCase(Locale.ROOT));
        if (subscription != null) deliver(subscription, args.size() > 0 ? args.get(0) : null);
    }

    private <E> void deliver(Subscription<E> subscription, JsonElement arg) {
        subscription.handler.run(gson.fromJson(arg, subscription.type));
    }
}
