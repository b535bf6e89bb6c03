/*
 * Client-side Binder proxy for a Custom Tabs style service. Every call follows the same steps: it
 * obtains a data parcel and a reply parcel, writes the interface descriptor, then writes the
 * arguments in a fixed order and makes a synchronous transact with a call-specific code. It then
 * rethrows any exception the remote side reported, reads an int result and recycles both parcels
 * in finally. Boolean results treat any nonzero reply int as true. The remote binder must be
 * assigned before any call.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsServiceBinder {
    /**
     * The remote binder that every transact goes through, and also what asBinder returns. A call
     * made before it is set ends in a NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean sendPostMessage(TabsCallback session, Uri uri, Bundle extras) throws RemoteException {
        // Parcels come from a shared pool. The finally block returns both of them even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor goes first so that the receiving stub can check the caller targets
            // its interface before it reads the arguments.
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            data.writeStrongInterface(session);
            // The Uri and Bundle arguments go through the typed-object helper. The service reads
            // fields in write order, so this order must match its side exactly.
            AccessTokenManager.writeTypedObject(data, uri);
            AccessTokenManager.writeTypedObject(data, extras);
            // A trailing int of -1 follows the extras. It is part of the layout that code 4
            // expects and must stay in this position.
            data.writeInt(-1);
            // A flags value of 0 makes the call synchronous, so this thread blocks until the
            // service replies.
            this.remote.transact(4, data, reply, 0);
            // If the remote side recorded an exception, it is rethrown here before any result is
            // read.
            reply.readException();
            // Any nonzero int is read as true. For example, a reply of 1 gives true and a reply of
            // 0 gives false.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newSession(TabsCallback session) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            data.writeStrongInterface(session);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final int postMessage(TabsCallback session, String origin, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            data.writeStrongInterface(session);
            data.writeString(origin);
            AccessTokenManager.writeTypedObject(data, extras);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            // Unlike the boolean calls, postMessage returns the raw int the service wrote.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean mayLaunchUrl(TabsCallback session, Uri url) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            data.writeStrongInterface(session);
            AccessTokenManager.writeTypedObject(data, url);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean validateRelationship(TabsCallback session, Uri requestedRelation, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            data.writeStrongInterface(session);
            AccessTokenManager.writeTypedObject(data, requestedRelation);
            AccessTokenManager.writeTypedObject(data, extras);
            this.remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            // warmup sends one long, 0, as its only argument after the descriptor.
            data.writeLong(0L);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
