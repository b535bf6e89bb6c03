package app.core;

import android.app.Application;

import java.util.HashMap;

/** Unread direct messages: the senders with unread messages, their count as state, and the conversation that is open. */
public final class PushListenerState {
    public Application application;
    /** Senders with unread messages. */
    public HashMap<String, Boolean> registry = new HashMap<>();
    /** The number of senders with unread messages. */
    public MutableViewState<Integer> state = new MutableViewState<>();
    /** Nick of the open conversation, whose messages are not unread. */
    public String currentKey = "";
    public boolean enabled;
    public MessageArrivedListener listener;

    public void refresh() {
        state.postValue(registry.size());
    }
}
