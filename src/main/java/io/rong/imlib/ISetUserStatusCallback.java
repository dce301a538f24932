/*
 * Delivers onSuccess or onError(int) from one process to another over Binder. Proxy2, obtained
 * from Stub.asInterface for a remote binder, writes the descriptor token and the optional int and
 * sends code 1 or 2, then waits for the reply. Stub.onTransact checks the token, reads the int in
 * the same order, calls the implementation and marks the reply free of exceptions for the proxy's
 * readException.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetUserStatusCallback extends IInterface {
    public static abstract class Stub extends Binder implements ISetUserStatusCallback {
        public static final int UNHANDLED_TRANSACTION_CODE = 0;

        /**
         * Because of attachInterface, asInterface called on this stub in the same process returns
         * the stub directly and no parcels are built.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.ISetUserStatusCallback");
        }

        public static ISetUserStatusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iinterface = obj.queryLocalInterface("io.rong.imlib.ISetUserStatusCallback");
            if (iinterface == null || !(iinterface instanceof ISetUserStatusCallback)) {
                return new Proxy2(obj);
            }
            return (ISetUserStatusCallback) iinterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 maps to onSuccess and code 2 to onError; these numbers must match what Proxy2
            // passes to transact.
            switch (code) {
                case 1:
                    // A token for any other descriptor makes enforceInterface throw
                    // SecurityException before the callback runs.
                    data.enforceInterface("io.rong.imlib.ISetUserStatusCallback");
                    onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("io.rong.imlib.ISetUserStatusCallback");
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers a request for the descriptor by writing the string into the reply.
                case 1598968902:
                    reply.writeString("io.rong.imlib.ISetUserStatusCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        
        public static class Proxy2 implements ISetUserStatusCallback {
            public IBinder binder;
            
            public Proxy2(IBinder obj) {
                this.binder = obj;
            }
            
            @Override
            public IBinder asBinder() {
                return this.binder;
            }
            
            @Override
            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.ISetUserStatusCallback");
                    // With flags 0 this is a two-way call: the thread waits until the receiver's
                    // onTransact finishes.
                    if (!this.binder.transact(1, data, reply, 0)) {
                        // an unhandled transaction is ignored
                        int ignored = Stub.UNHANDLED_TRANSACTION_CODE;
                    }
                    // Throws again, on this side, any exception the receiver wrote into the reply.
                    reply.readException();
                } finally {
                    // The finally block gives both obtained parcels back to the pool on every
                    // path, including exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onError(int _errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.ISetUserStatusCallback");
                    // The error code is written right after the token because case 2 reads the int
                    // at that position.
                    data.writeInt(_errorCode);
                    if (!this.binder.transact(2, data, reply, 0)) {
                        // an unhandled transaction is ignored
                        int ignored = Stub.UNHANDLED_TRANSACTION_CODE;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
    
    void onError(int i) throws RemoteException;
    
    void onSuccess() throws RemoteException;
}
