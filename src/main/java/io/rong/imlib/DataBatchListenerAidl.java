/*
 * Binder contract with three calls: onBatchData carries a Map, onBatchFinished carries nothing,
 * and onBatchError carries an int. Stub unpacks incoming transactions 1, 2 and 3 into those calls.
 * Proxy2 packs the same calls into the same codes on the sending side, so the numbers in the
 * switch and in each transact call must stay paired. Every Proxy2 call is two-way and returns only
 * after the remote reply.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface DataBatchListenerAidl extends IInterface {
    void onBatchData(Map map) throws RemoteException;

    void onBatchError(int i) throws RemoteException;

    void onBatchFinished() throws RemoteException;

    public static abstract class Stub extends Binder implements DataBatchListenerAidl {
        public static final int DEFAULT_CODE = 0;

        /**
         * Registering under the descriptor lets queryLocalInterface find this object for callers
         * in the same process.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.IDataByBatchListener");
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("io.rong.imlib.IDataByBatchListener");
                    // readHashMap uses the class loader of the concrete Stub subclass, so
                    // Parcelable values in the map resolve against the code that defines that
                    // subclass.
                    onBatchData(data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("io.rong.imlib.IDataByBatchListener");
                    onBatchFinished();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("io.rong.imlib.IDataByBatchListener");
                    onBatchError(data.readInt());
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION answers a descriptor query without a token check.
                case 1598968902:
                    reply.writeString("io.rong.imlib.IDataByBatchListener");
                    return true;
                default:
                    // Unknown codes fall to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending side: each method obtains two pooled Parcels and writes the interface token the
         * Stub enforces, then the arguments.
         */
        public static class Proxy2 implements DataBatchListenerAidl {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onBatchData(Map data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IDataByBatchListener");
                    // writeMap accepts only value types Parcel can write; anything else makes
                    // Parcel throw before the transaction is sent.
                    _data.writeMap(data);
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_CODE;
                    }
                    // Rethrows an exception the remote Stub wrote into the reply; after
                    // writeNoException nothing is thrown.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onBatchFinished() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IDataByBatchListener");
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int i = Stub.DEFAULT_CODE;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onBatchError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("io.rong.imlib.IDataByBatchListener");
                    _data.writeInt(error);
                    if (!this.remote.transact(3, _data, _reply, 0)) {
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
