/*
 * Builds SignalRClient instances from four injected suppliers. get() asks each supplier for a
 * value, casts the values to SessionManager, ScreenRouter, ServerUrls and PushListenerState in
 * that order, and hands them to newInstance, which calls the constructor. The static create and
 * newInstance let callers build the factory, or a client from ready values, without going through
 * an instance.
 */
package com.lanvenor.eksisozluk.helper.signalR;

import app.core.PushListenerState;
import app.core.ScreenRouter;
import app.core.ServerUrls;
import app.core.SessionManager;
import app.core.vU;
import app.core.zr;

public final class SignalRClient_Factory implements zr {
    /**
     * Whatever this supplier's get() returns must be a SessionManager, or the cast in get() throws
     * ClassCastException.
     */
    private final vU sharedHelperProvider;

    private final vU notificationHelperProvider;

    private final vU baseUrlConfigHelperProvider;

    private final vU unreadMessageCountHelperProvider;

    public SignalRClient_Factory(vU sharedHelperProvider,
            vU notificationHelperProvider, vU baseUrlConfigHelperProvider,
            vU unreadMessageCountHelperProvider) {
        this.sharedHelperProvider = sharedHelperProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.baseUrlConfigHelperProvider = baseUrlConfigHelperProvider;
        this.unreadMessageCountHelperProvider = unreadMessageCountHelperProvider;
    }

    @Override
    public SignalRClient get() {
        // Every supplier is queried on each call, so each get() builds a new SignalRClient. The
        // casts follow constructor order, so a supplier wired to the wrong slot fails only at
        // runtime.
        return newInstance((SessionManager) sharedHelperProvider.get(), (ScreenRouter) notificationHelperProvider.get(),
                (ServerUrls) baseUrlConfigHelperProvider.get(), (PushListenerState) unreadMessageCountHelperProvider.get());
    }

    public static SignalRClient_Factory create(
            vU sharedHelperProvider,
            vU notificationHelperProvider,
            vU baseUrlConfigHelperProvider,
            vU unreadMessageCountHelperProvider) {
        return new SignalRClient_Factory(sharedHelperProvider, notificationHelperProvider, baseUrlConfigHelperProvider, unreadMessageCountHelperProvider);
    }

    public static SignalRClient newInstance(SessionManager sharedHelper,
            ScreenRouter notificationHelper, ServerUrls baseUrlConfigHelper,
            PushListenerState unreadMessageCountHelper) {
        return new SignalRClient(sharedHelper, notificationHelper, baseUrlConfigHelper, unreadMessageCountHelper);
    }
}
