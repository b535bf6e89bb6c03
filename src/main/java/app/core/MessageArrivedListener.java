package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse;

/** Gets the direct messages the realtime client receives or the app itself sends. */
public interface MessageArrivedListener {
    void onDirectMessage(DirectMessageSocketResponse response);
}
