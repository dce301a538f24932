/*
 * Carries connection events across processes over Binder under the descriptor
 * io.rong.imlib.IConnectStringCallback. The proxy sends a token string as transaction 1 and a
 * connection status int as transaction 2, and the stub's onTransact unpacks each and calls the
 * matching interface method. Transaction 3 has no interface method: the stub handles it inline by
 * treating itself as a RongCoreClient.ConnectCallback and passing a database open status to the
 * outer client's ConnectionStatusListener, guarded by the static RongCoreClient.statusPending
 * flag. Apart from the descriptor query, other codes go to Binder's default handling.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.messaging.ConnectionStatusListener;

public interface ConnectStringCallback extends IInterface {
    void onTokenReceived(String userId)throws RemoteException ;
    void onConnectStatus(int code)throws RemoteException ;
    abstract class ConnectStringCallbackStub extends Binder implements ConnectStringCallback {
        public static final int NO_CODE = 0;
        public ConnectStringCallbackStub() {
            this.attachInterface(this, "io.rong.imlib.IConnectStringCallback");
        }
        /**
         * Gives back the same-process object registered under the descriptor when there is one, so
         * calls skip parceling; otherwise it wraps the binder in a proxy, and a null binder yields
         * null.
         */
        public static ConnectStringCallback asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("io.rong.imlib.IConnectStringCallback");
                return (ConnectStringCallback)(localInterface != null && localInterface instanceof ConnectStringCallback?(ConnectStringCallback)localInterface:new ConnectStringCallback.ConnectStringCallbackStub.ConnectStringCallbackProxy(binder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch(code) {
                case 1:
                    // Each case checks the interface token before reading arguments, and reads
                    // them in the order the proxy wrote them.
                    data.enforceInterface("io.rong.imlib.IConnectStringCallback");
                    String userId = data.readString();
                    this.onTokenReceived(userId);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 2:
                    data.enforceInterface("io.rong.imlib.IConnectStringCallback");
                    int status = data.readInt();
                    this.onConnectStatus(status);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 3:
                    data.enforceInterface("io.rong.imlib.IConnectStringCallback");
                    int statusCode = data.readInt();
                    // Throws ClassCastException unless the concrete stub is a
                    // RongCoreClient.ConnectCallback, whose outer client supplies the listener.
                    RongCoreClient.ConnectCallback connectCallback = (RongCoreClient.ConnectCallback) this;
                    // Database open status is reported once while pending
                    if(RongCoreClient.statusPending) {
                        ConnectionStatusListener listener = connectCallback.outer.connectionListener;
                        if(listener != null) {
                            IRongCoreEnum.DatabaseOpenStatus openStatus = IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_ERROR;
                            // The raw int is matched against each DatabaseOpenStatus code in
                            // declaration order; a code that no constant carries stays
                            // DATABASE_OPEN_ERROR.
                            for (IRongCoreEnum.DatabaseOpenStatus candidate : IRongCoreEnum.DatabaseOpenStatus.values()) {
                                if (statusCode == candidate.code) {
                                    openStatus = candidate;
                                    break;
                                }
                            }
                            listener.onDatabaseOpened(openStatus);
                        }
                        // Cleared whether or not a listener was set, so a status that arrives with
                        // no listener is dropped and later transaction 3 calls do nothing until
                        // statusPending is set again.
                        RongCoreClient.statusPending = false;
                    }

                    // The reply is written even when the flag was already clear, so the sender
                    // still gets a normal reply.
                    reply.writeNoException();
                    handled = true;
                    break;
                case 1598968902:
                    reply.writeString("io.rong.imlib.IConnectStringCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
        public static class ConnectStringCallbackProxy implements ConnectStringCallback {
            public IBinder remote;
            public ConnectStringCallbackProxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public void onTokenReceived(String userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IConnectStringCallback");
                    data.writeString(userId);
                    // A two-way call: the proxy blocks until the remote onTokenReceived returns,
                    // and readException then rethrows any exception the stub reported.
                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if(!handled) {
                        int ignored = ConnectStringCallbackStub.NO_CODE;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
            @Override
            public void onConnectStatus(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IConnectStringCallback");
                    data.writeInt(code);
                    // Same layout as onTokenReceived, but with transaction 2 and a single int.
                    boolean handled = this.remote.transact(2, data, reply, 0);
                    if(!handled) {
                        int ignored = ConnectStringCallbackStub.NO_CODE;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
