package app.core;

import android.app.Application;

import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

import java.util.HashMap;
import java.util.List;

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

    /** The threads are read or gone: their senders no longer count as unread. */
    public void removeThreads(List<MessageResponse> threads) {
        for (MessageResponse thread : threads) {
            registry.remove(thread.getRawNick());
        }
        refresh();
    }

    public void refresh() {
        state.postValue(registry.size());
    }
}
