// Stand-in for the SignalR Java client that the app bundled (not available here): a small working
// replacement with only the members the app calls; it talks long polling over HTTP to the stand-in server.
package com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client;

public interface ErrorCallback {
    void onError(Throwable error);
}
