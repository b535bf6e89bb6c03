/*
 * Routes hub callbacks to static handlers on SignalRClient. run dispatches by kind: kind 0 handles
 * an arriving DirectMessageSocketResponse and any other kind a typing-started String. stateChanged
 * forwards both connection states whatever the kind.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse;
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.ConnectionState;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.StateChangedCallback;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;

public final class SignalRSubscriptionHandler implements StateChangedCallback, SubscriptionHandler1 {
    /**
     * 0 handles incoming messages; any other value handles typing events.
     */
    public final int kind;
    public final SignalRClient client;

    public SignalRSubscriptionHandler(SignalRClient signalRClient, int i) {
        this.kind = i;
        this.client = signalRClient;
    }

    @Override // com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1
    public void run(Object obj) {
        switch (this.kind) {
            case 0:
                SignalRClient.onMessageArrived(this.client, (DirectMessageSocketResponse) obj);
                return;
            default:
                SignalRClient.onTypingStarted(this.client, (String) obj);
                return;
        }
    }

    @Override // com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.StateChangedCallback
    public void stateChanged(ConnectionState connectionState, ConnectionState connectionState2) {
        // Passes the two states in the order received, for every kind.
        SignalRClient.onSocketStateChanged(this.client, connectionState, connectionState2);
    }
}
