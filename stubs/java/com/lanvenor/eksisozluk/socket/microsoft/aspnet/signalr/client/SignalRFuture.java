// Stand-in for the SignalR Java client that the app bundled (not available here): a small working
// replacement with only the members the app calls; it talks long polling over HTTP to the stand-in server.
package com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives later; done actions run once it is set (at once if it already is). */
public class SignalRFuture<V> {
    private final List<Action<V>> actions = new ArrayList<>();
    private boolean completed;
    private V result;

    public SignalRFuture<V> done(Action<V> action) {
        boolean now;
        synchronized (this) {
            now = completed;
            if (!now) actions.add(action);
        }
        if (now) action.run(result);
        return this;
    }

    public void setResult(V value) {
        List<Action<V>> toRun;
        synchronized (this) {
            if (completed) return;
            completed = true;
            result = value;
            toRun = new ArrayList<>(actions);
            actions.clear();
        }
        for (Action<V> action : toRun) action.run(value);
    }
}
