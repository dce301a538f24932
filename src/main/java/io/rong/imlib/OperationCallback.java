/*
 * Binder interface for a callback with an integer result and a finish signal, built in the usual
 * AIDL shape. The stub decodes incoming transactions and calls the implementation's own onFinish
 * and onResult, while the proxy encodes the same calls for a remote binder. Both sides agree that
 * code 1 is onFinish and code 2 is onResult carrying one int.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OperationCallback extends android.os.IInterface {
    void onResult(int result) throws android.os.RemoteException;

    void onFinish() throws android.os.RemoteException;

    abstract class OperationCallbackStub extends Binder implements OperationCallback {
        public static final int DEFAULT_FLAG = 0;

        public OperationCallbackStub() {
            // Attaching the descriptor lets asInterface find this object through
            // queryLocalInterface when caller and callee share a process.
            attachInterface(this, "io.rong.imlib.IOperationCallback");
        }

        /**
         * Gives null for a null binder, the local stub cast directly when it implements this
         * interface, and otherwise a proxy wrapping the binder.
         */
        public static OperationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("io.rong.imlib.IOperationCallback");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OperationCallback))
                    ? new OperationCallbackProxy(binder)
                    : (OperationCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every handled code checks the interface token first, so a parcel with a different
         * descriptor throws before anything is read; onResult reads exactly the one int the proxy
         * wrote.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("io.rong.imlib.IOperationCallback");
                onFinish();
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("io.rong.imlib.IOperationCallback");
                onResult(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("io.rong.imlib.IOperationCallback");
                return true;
            }
        }

        public static class OperationCallbackProxy implements OperationCallback {
            public IBinder remote;

            public OperationCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // io.rong.imlib.OperationCallback
            public void onFinish() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.IOperationCallback");
                    // Sends code 1 with only the token; flag 0 makes the call wait for the reply.
                    boolean transact = this.remote.transact(1, data, reply, 0);
                    int flag = OperationCallbackStub.DEFAULT_FLAG;
                    // Rethrows on this side any exception the stub recorded in the reply.
                    reply.readException();
                } finally {
                    // Recycles both pooled parcels in finally, also when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // io.rong.imlib.OperationCallback
            public void onResult(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.IOperationCallback");
                    data.writeInt(result);
                    // Code 2 pairs with the stub's branch that reads one int and calls onResult.
                    boolean transact = this.remote.transact(2, data, reply, 0);
                    int flag = OperationCallbackStub.DEFAULT_FLAG;
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
