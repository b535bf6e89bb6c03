/*
 * tryRequest accepts a flow state only while requested is negative, storing its h and lowering its
 * i to h. takeRequests resets requested to -1, clears pendingSubscription and passes the
 * previously stored value to r.
 */
package app.core;

public final class PendingRequestAction extends RequestAction {
    public long requested;
    public SubscriptionHandle pendingSubscription;

    @Override
    public final boolean tryRequest(FlowState t) {
        kotlinx.coroutines.flow.g g1 = (kotlinx.coroutines.flow.g) t;
        long requested = this.requested;
        if (requested >= 0) return false;
        if (g1.h < g1.i)
            g1.i = g1.h;
        this.requested = g1.h;
        return true;
    }

    @Override
    public final Continuation2[] takeRequests(FlowState t) {
        kotlinx.coroutines.flow.g g1 = (kotlinx.coroutines.flow.g) t;
        long requested = this.requested;
        this.requested = -1;
        pendingSubscription = null;
        return g1.r(requested);
    }
}
