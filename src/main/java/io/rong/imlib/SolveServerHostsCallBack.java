/*
 * Binder callback that returns either a list of resolved host strings or an int failure code
 * across processes. Stub.onTransact maps transaction 1 to onHostsResolved, rebuilding the list
 * with createStringArrayList, and transaction 2 to onFailure. Proxy2 mirrors this: it writes the
 * descriptor token, then the list or code, before transacting with the same number. asInterface
 * hands back the local Stub when the binder lives in this process and a Proxy2 otherwise.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface SolveServerHostsCallBack extends IInterface {
    void onFailure(int i) throws RemoteException;

    void onHostsResolved(List<String> list) throws RemoteException;

    public static abstract class Stub extends Binder implements SolveServerHostsCallBack {
        public static final int NO_TRANSACTION = 0;

        /**
         * Registers the descriptor so asInterface can find this object locally.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.ISolveServerHostsCallBack");
        }

        /**
         * Returns null for a null binder. Otherwise it returns the local object when
         * queryLocalInterface finds one of this type, or a new Proxy2.
         */
        public static SolveServerHostsCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.ISolveServerHostsCallBack");
            if (iin != null && (iin instanceof SolveServerHostsCallBack)) {
                return (SolveServerHostsCallBack) iin;
            }
            return new Proxy2(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Throws if the caller's token differs from this descriptor; the list is read
                    // only after the check passes.
                    data.enforceInterface("io.rong.imlib.ISolveServerHostsCallBack");
                    onHostsResolved(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("io.rong.imlib.ISolveServerHostsCallBack");
                    onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                // Descriptor query: replies with the descriptor string and nothing else.
                case 1598968902:
                    reply.writeString("io.rong.imlib.ISolveServerHostsCallBack");
                    return true;
                // Unknown codes go to Binder's own onTransact.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements SolveServerHostsCallBack {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // io.rong.imlib.SolveServerHostsCallBack
            public void onHostsResolved(List<String> hostList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.ISolveServerHostsCallBack");
                    // writeStringList pairs with createStringArrayList on the Stub. A null list
                    // arrives as null, and an empty one arrives as an empty list.
                    _data.writeStringList(hostList);
                    // Flags 0 make the call wait for the reply. Code 1 must stay in step with case
                    // 1 in onTransact.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    // Rethrows any exception the receiver wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // io.rong.imlib.SolveServerHostsCallBack
            public void onFailure(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.ISolveServerHostsCallBack");
                    _data.writeInt(code);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, including when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
