/*
 * Client side of a binder call that asks a remote install-referrer service for referrer details.
 * requestInstallReferrer writes the interface token, a presence marker and the bundle, then runs
 * transaction 1 synchronously. It rethrows any exception sent back in the reply and reads back
 * either a bundle or null.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerServiceApi {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle requestInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // The 1 marks the bundle as present; the reply uses the same kind of marker, checked
            // below.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                bundle = null;
            }

            return bundle;
        } finally {
            // Runs in finally, so both parcels are recycled even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

}
