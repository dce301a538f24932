/*
 * Carries three notifications across a Binder: an int through onProgress, an int through
 * onComplete and a String through onFailure. Stub receives transactions and dispatches code 1 to
 * onFailure, 2 to onProgress and 3 to onComplete. Proxy2 sends the same calls with the same codes.
 * asInterface returns a direct reference for same-process binders and a Proxy2 otherwise. Each
 * proxy call blocks until the receiving side has run its method and replied.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadMediaCallbackAidl extends IInterface {
    void onComplete(int i) throws RemoteException;

    void onFailure(String str) throws RemoteException;

    void onProgress(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadMediaCallbackAidl {
        public static final int DEFAULT_CODE = 0;

        public Stub() {
            attachInterface(this, "io.rong.imlib.IDownloadMediaCallback");
        }

        /**
         * Returns null for a null binder. A Stub in this process is returned as is, so its methods
         * run directly without Parcels.
         */
        public static DownloadMediaCallbackAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.IDownloadMediaCallback");
            if (iin != null && iin instanceof DownloadMediaCallbackAidl) {
                return (DownloadMediaCallbackAidl) iin;
            }
            return new Proxy2(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These codes follow the proxy's transact numbers, not the declaration order of the
            // interface methods: failure is 1 although onComplete is declared first.
            switch (code) {
                case 1:
                    data.enforceInterface("io.rong.imlib.IDownloadMediaCallback");
                    onFailure(data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("io.rong.imlib.IDownloadMediaCallback");
                    // Example: Proxy2.onProgress(50) writes the token and 50 and sends code 2.
                    // This branch then reads 50 back and calls onProgress(50) on the
                    // implementation.
                    onProgress(data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("io.rong.imlib.IDownloadMediaCallback");
                    onComplete(data.readInt());
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION returns the descriptor without checking a token.
                case 1598968902:
                    reply.writeString("io.rong.imlib.IDownloadMediaCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Wraps a binder from another process; asBinder returns that remote binder so it can be
         * passed on.
         */
        public static class Proxy2 implements DownloadMediaCallbackAidl {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public void onProgress(int progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IDownloadMediaCallback");
                    _data.writeInt(progress);
                    // Flag 0 makes the call two-way, so this thread waits while the receiving side
                    // runs onProgress.
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_CODE;
                    }
                    // Surfaces on the caller any exception the remote side wrote in place of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onComplete(int result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IDownloadMediaCallback");
                    _data.writeInt(result);
                    if (!this.remote.transact(3, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_CODE;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFailure(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IDownloadMediaCallback");
                    // writeString accepts null, and readString on the Stub side then hands null to
                    // onFailure.
                    _data.writeString(message);
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_CODE;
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
