/*
 * Binder callback that carries one int across processes to report either completion or an error
 * code. Stub is the receiving side: onTransact unpacks transaction 1 into onComplete and
 * transaction 2 into onError. Proxy2 is the sending side: it writes the interface descriptor and
 * the int into a Parcel and calls transact with the matching code. asInterface picks between the
 * two, so a caller in the same process gets the Stub object directly and a remote caller gets a
 * Proxy2.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IntegerCallback extends IInterface {
    void onError(int i) throws RemoteException;

    void onComplete(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements IntegerCallback {
        public static final int NO_TRANSACTION = 0;

        /**
         * Registers this object under the descriptor, so queryLocalInterface in asInterface can
         * find it within the same process.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.IIntegerCallback");
        }

        /**
         * A null binder gives null. A local object implementing the interface is returned as is,
         * which skips parceling.
         */
        public static IntegerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.IIntegerCallback");
            if (iin != null && (iin instanceof IntegerCallback)) {
                return (IntegerCallback) iin;
            }
            return new Proxy2(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface checks the token that Proxy2 wrote first and throws if it differs;
            // the int is read only after that.
            if (code == 1) {
                data.enforceInterface("io.rong.imlib.IIntegerCallback");
                onComplete(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("io.rong.imlib.IIntegerCallback");
                onError(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 1598968902) {
                reply.writeString("io.rong.imlib.IIntegerCallback");
                return true;
            }
            // Any other code falls to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IntegerCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // io.rong.imlib.IntegerCallback
            public void onComplete(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IIntegerCallback");
                    _data.writeInt(value);
                    // Flags 0 make this a two-way call that waits for the reply. Code 1 must match
                    // the onComplete branch in onTransact.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, so a failing transact leaks
                    // neither.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // io.rong.imlib.IntegerCallback
            public void onError(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IIntegerCallback");
                    _data.writeInt(code);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
