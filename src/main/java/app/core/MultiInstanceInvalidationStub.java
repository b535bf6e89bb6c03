/*
 * Serves the Binder side of Room's multi-instance invalidation, letting database instances in
 * different processes tell each other which tables changed. A client registers a callback together
 * with a database name and receives an integer id. A broadcast from that id then reaches every
 * other callback registered under the same name. Registration, unregistration and broadcast all
 * lock the same service object, so ids, names and callbacks change together. Incoming transaction
 * codes 1, 2 and 3 map to register, unregister and broadcast.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public final class MultiInstanceInvalidationStub extends Binder implements InvalidationService {
    public final MultiInstanceInvalidationService service;

    public MultiInstanceInvalidationStub(MultiInstanceInvalidationService service) {
        this.service = service;
        // Attaching under the descriptor lets a same-process queryLocalInterface return this
        // object directly instead of a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final void broadcastInvalidation(int i, String[] strArr) {
        synchronized (this.service.c) {
            final String str = (String) this.service.b.get(i);
            // An id with no stored name, whether never registered or already unregistered, makes
            // the broadcast a no-op.
            if (str == null) {
                return;
            }
            // beginBroadcast must be paired with finishBroadcast, hence the finally block, even
            // when a callback throws.
            final int beginBroadcast = this.service.c.beginBroadcast();
            try {
                for (int i2 = 0; i2 < beginBroadcast; i2++) {
                    int intValue = ((Integer) this.service.c.getBroadcastCookie(i2)).intValue();
                    String str2 = (String) this.service.b.get(Integer.valueOf(intValue));
                    // Only other ids registered under the sender's name are notified. With ids 1
                    // and 2 on "db" and id 3 on "other", a broadcast from 1 reaches only 2.
                    if (i != intValue && str.equals(str2)) {
                        // A RemoteException from one unreachable client is dropped so the
                        // remaining callbacks are still notified.
                        try {
                            ((InvalidationCallback) this.service.c.getBroadcastItem(i2)).onInvalidation(strArr);
                        } catch (RemoteException unused) {
                        }
                    }
                }
            } finally {
                this.service.c.finishBroadcast();
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final int register(InvalidationCallback callback, String str) {
        // A null name is refused with 0, which callers read as "not registered".
        if (str == null) {
            return 0;
        }
        synchronized (this.service.c) {
            MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
            // Each registration takes the next counter value as its id. If registering the
            // callback fails, the counter is stepped back so the id is reused. For example, with
            // the counter at 4, id 5 is tried, and on failure the counter returns to 4 and 0 is
            // returned.
            int i = multiInstanceInvalidationService.a + 1;
            multiInstanceInvalidationService.a = i;
            if (multiInstanceInvalidationService.c.register(callback, Integer.valueOf(i))) {
                this.service.b.put(i, str);
                return i;
            }
            this.service.a--;
            return 0;
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 registers: it reads a callback binder and a name, then replies with the new id or
        // 0.
        if (i == 1) {
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            InvalidationCallback callback = null;
            IBinder binder = parcel.readStrongBinder();
            // A binder living in this process is used as its own callback object. Otherwise a new
            // callback wraps the remote binder. A null binder leaves the callback null.
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (localInterface != null && localInterface instanceof InvalidationCallback) {
                    callback = (InvalidationCallback) localInterface;
                } else {
                    callback = new InvalidationCallback();
                    callback.remote = binder;
                }
            }
            final String readString = parcel.readString();
            final int register = register(callback, readString);
            parcel2.writeNoException();
            parcel2.writeInt(register);
            return true;
        }
        // Code 2 unregisters: it drops the callback and the name stored under the given id, under
        // the same lock used for broadcasting.
        if (i == 2) {
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            InvalidationCallback callback2 = null;
            IBinder binder2 = parcel.readStrongBinder();
            if (binder2 != null) {
                IInterface localInterface2 = binder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (localInterface2 != null && localInterface2 instanceof InvalidationCallback) {
                    callback2 = (InvalidationCallback) localInterface2;
                } else {
                    callback2 = new InvalidationCallback();
                    callback2.remote = binder2;
                }
            }
            final int readInt = parcel.readInt();
            synchronized (service.c) {
                service.c.unregister(callback2);
                service.b.remove(Integer.valueOf(readInt));
            }
            parcel2.writeNoException();
            return true;
        }
        // Code 3 broadcasts the table names for the sender id and writes no reply.
        if (i == 3) {
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
            return true;
        }
        // Unrecognised codes go to Binder's default handling.
        if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
        return true;
    }
}
