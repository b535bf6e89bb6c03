/*
 * Android Handler whose mode, fixed by the constructor used, picks one of three jobs. Mode 0 comes
 * from the no-argument constructor. It relays dialog button messages to their OnClickListener or
 * dismisses a dialog, reading target as a WeakReference to that dialog. Mode 1 drains a
 * LocalBroadcaster's pending broadcasts on the given looper. Mode 2 passes a bound service's reply
 * Bundle to a ServiceReplyClient and then unbinds it.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class DispatchHandler extends Handler {
    public final int mode;
    /**
     * Set by the mode 1 and mode 2 constructors. In mode 0 it is assigned from outside and read as
     * a WeakReference to the dialog.
     */
    public Object target;

    public DispatchHandler() {
        super();
        this.mode = 0;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                int i = message.what;
                // -1, -2 and -3 are the DialogInterface button ids, and obj carries that button's
                // listener. The listener gets the dialog from the weak reference, which is null
                // once the dialog is collected. what 1 carries a dialog to dismiss, and other
                // values are ignored.
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                }
                return;
            }
            case 1:
                if (message.what == 1) {
                    LocalBroadcaster broadcaster = (LocalBroadcaster) this.target;
                    // Repeats until the pending list is empty, so broadcasts queued during
                    // delivery are handled by the same message.
                    while (true) {
                        int i;
                        PendingBroadcast[] pending;
                        // The pending list is copied and cleared under the lock on the receivers
                        // map, then delivered after the lock is released, so onReceive runs
                        // without holding it.
                        synchronized ((HashMap) broadcaster.receivers) {
                            i = ((ArrayList) broadcaster.pendingBroadcasts).size();
                            if (i <= 0) {
                                return;
                            }
                            pending = new PendingBroadcast[i];
                            ((ArrayList) broadcaster.pendingBroadcasts).toArray(pending);
                            ((ArrayList) broadcaster.pendingBroadcasts).clear();
                        }
                        int i2 = 0;
                        while (i2 < i) {
                            PendingBroadcast broadcast = pending[i2];
                            int size = ((ArrayList) broadcast.receivers).size();
                            for (int i3 = 0; i3 < size; i3++) {
                                ReceiverEntry entry = (ReceiverEntry) ((ArrayList) broadcast.receivers).get(i3);
                                // Receivers marked dead are skipped.
                                if (!entry.dead) {
                                    entry.receiver.onReceive((Context) broadcaster.appContext, (Intent) broadcast.intent);
                                }
                            }
                            i2++;
                        }
                    }
                }
                // Only messages other than 1 reach the base handler, because what 1 returns from
                // inside the loop.
                super.handleMessage(message);
                return;
            default:
                // Does nothing once SdkGuard has disabled this handler. Any throwable in the body
                // goes to SdkGuard.handleThrowable instead of propagating.
                if (!SdkGuard.disabledObjects.contains(this)) {
                    try {
                        ServiceReplyClient client = (ServiceReplyClient) this.target;
                        if (message.what == client.replyMessageType) {
                            Bundle data = message.getData();
                            // A reply carrying an error type string yields onReply(null);
                            // otherwise the whole Bundle is passed. Messages of other types are
                            // ignored.
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                client.onReply(null);
                            } else {
                                client.onReply(data);
                            }
                            try {
                                // Unbinds after each matching reply and ignores the
                                // IllegalArgumentException.
                                client.context.unbindService(client);
                            } catch (IllegalArgumentException unused) {
                                // service was not bound
                            }
                        }
                    } catch (Throwable th) {
                        SdkGuard.handleThrowable(this, th);
                    }
                }
                return;
        }
    }

    public DispatchHandler(LocalBroadcaster broadcaster, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = broadcaster;
    }

    public DispatchHandler(ServiceReplyClient client) {
        super();
        this.mode = 2;
        this.target = client;
    }
}
