/*
 * Binder callback that reports either a long success value or an int error code between processes.
 * Stub receives: onTransact reads transaction 1 as a long for onSuccess and transaction 2 as an
 * int for onError. Proxy2 sends: it writes the descriptor token, then the value, and transacts
 * with the same code. asInterface returns the Stub itself for a same-process binder and a Proxy2
 * otherwise, so callers use one interface either way.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LongCallback extends IInterface {
    void onSuccess(long j) throws RemoteException;

    void onError(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements LongCallback {
        public static final int NO_TRANSACTION = 0;

        /**
         * Attaching the descriptor lets queryLocalInterface return this object when caller and
         * callee share a process.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.ILongCallback");
        }

        /**
         * Null in gives null out. A local LongCallback skips Parcel work entirely.
         */
        public static LongCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.ILongCallback");
            if (iin != null && (iin instanceof LongCallback)) {
                return (LongCallback) iin;
            }
            return new Proxy2(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("io.rong.imlib.ILongCallback");
                // The read type and order must match what Proxy2 writes, which here is a single
                // writeLong after the token.
                onSuccess(data.readLong());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("io.rong.imlib.ILongCallback");
                onError(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 1598968902) {
                reply.writeString("io.rong.imlib.ILongCallback");
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements LongCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // io.rong.imlib.LongCallback
            public void onSuccess(long value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.ILongCallback");
                    // Written after the token; onTransact reads it back after enforceInterface in
                    // that same order.
                    _data.writeLong(value);
                    // Flag 0 means a blocking two-way transaction. Code 1 selects onSuccess on the
                    // receiving side.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    // Any exception the Stub side recorded in the reply is rethrown here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // io.rong.imlib.LongCallback
            public void onError(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.ILongCallback");
                    _data.writeInt(code);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
