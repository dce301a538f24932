/*
 * Binder callback that reports a String result or an int error code from one process to another.
 * On the receiving side, Stub.onTransact turns transaction 1 into onSuccess with readString and
 * transaction 2 into onError with readInt. On the sending side, Proxy2 writes the descriptor token
 * and the value, then transacts with the matching code. asInterface returns the Stub object
 * directly for a same-process binder and wraps any other binder in Proxy2.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StringCallback extends IInterface {
    void onError(int i) throws RemoteException;

    void onSuccess(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements StringCallback {
        public static final int NO_TRANSACTION = 0;

        /**
         * attachInterface ties this object to the descriptor that asInterface queries.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.IStringCallback");
        }

        /**
         * A null binder yields null. A local match is returned without any Parcel round trip.
         */
        public static StringCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.IStringCallback");
            if (iin != null && (iin instanceof StringCallback)) {
                return (StringCallback) iin;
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
                // The token check comes first; a mismatched descriptor throws before the string is
                // read.
                data.enforceInterface("io.rong.imlib.IStringCallback");
                onSuccess(data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("io.rong.imlib.IStringCallback");
                onError(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 1598968902) {
                reply.writeString("io.rong.imlib.IStringCallback");
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements StringCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // io.rong.imlib.StringCallback
            public void onSuccess(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IStringCallback");
                    // writeString and the Stub's readString carry null as null, so a null value
                    // reaches onSuccess unchanged.
                    _data.writeString(value);
                    // A synchronous transaction (flags 0); code 1 selects onSuccess in onTransact.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    // Throws, on the caller's side, any exception the receiver recorded.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // io.rong.imlib.StringCallback
            public void onError(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IStringCallback");
                    _data.writeInt(code);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int ignored = Stub.NO_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    // Recycled in finally, so both parcels return to the pool on every exit.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
