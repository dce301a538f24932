/*
 * Carries two kinds of notification across a Binder: a Map through onData on transaction 1 and an
 * int through onStatus on transaction 2. Stub receives and dispatches them. Proxy2 sends them with
 * matching codes and waits for each reply. asInterface returns the local object for same-process
 * binders and a Proxy2 otherwise.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface RtcIoDataListenerAidl extends IInterface {
    void onData(Map map) throws RemoteException;

    void onStatus(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements RtcIoDataListenerAidl {
        public static final int DEFAULT_CODE = 0;

        public Stub() {
            attachInterface(this, "io.rong.imlib.IRtcIODataListener");
        }

        /**
         * A null binder gives null rather than a proxy, so callers must check before use.
         */
        public static RtcIoDataListenerAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.IRtcIODataListener");
            if (iin != null && iin instanceof RtcIoDataListenerAidl) {
                return (RtcIoDataListenerAidl) iin;
            }
            return new Proxy2(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("io.rong.imlib.IRtcIODataListener");
                    // The map is rebuilt with the concrete Stub class's loader, so Parcelable
                    // values need a class that loader can find.
                    onData(data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("io.rong.imlib.IRtcIODataListener");
                    onStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION: replies with the descriptor string.
                case 1598968902:
                    reply.writeString("io.rong.imlib.IRtcIODataListener");
                    return true;
                default:
                    // Any other code goes to Binder's default handling, which reports it as not
                    // handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements RtcIoDataListenerAidl {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override // io.rong.imlib.RtcIoDataListenerAidl
            public void onStatus(int status) throws RemoteException {
                // Each call uses two pooled Parcels: the request holds the token the Stub enforces
                // plus the status, and the reply receives the exception marker.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IRtcIODataListener");
                    _data.writeInt(status);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_CODE;
                    }
                    // Rethrows a remote exception; on success the Stub's writeNoException makes
                    // this return normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // io.rong.imlib.RtcIoDataListenerAidl
            public void onData(Map data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IRtcIODataListener");
                    // Map values must be types Parcel can serialize, or writeMap throws before
                    // anything is sent.
                    _data.writeMap(data);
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
