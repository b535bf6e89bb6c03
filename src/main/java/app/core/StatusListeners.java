package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

/** Told the realtime connection's state: loading while connecting, success once connected, error on failure. */
public interface StatusListeners {
    void onSocketStatus(ViewState<String> status);
}
