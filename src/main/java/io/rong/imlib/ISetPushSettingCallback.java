/*
 * Carries a success signal or an int error code across a Binder boundary. A sender gets a Proxy2
 * from Stub.asInterface and calls onSuccess or onError, which parcel the interface token and any
 * argument and send transaction 1 or 2. Stub.onTransact on the receiving side checks the token,
 * reads the argument, runs the concrete method and writes an empty exception header, which the
 * proxy then reads back.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetPushSettingCallback extends IInterface {
    public static abstract class Stub extends Binder implements ISetPushSettingCallback {
        public static final int UNHANDLED_TRANSACTION_CODE = 0;

        /**
         * Registering this object under the descriptor lets asInterface in the same process return
         * the stub itself, so calls skip parcelling.
         */
        public Stub() {
            attachInterface(this, "io.rong.imlib.ISetPushSettingCallback");
        }

        public static ISetPushSettingCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iinterface = obj.queryLocalInterface("io.rong.imlib.ISetPushSettingCallback");
            if (iinterface == null || !(iinterface instanceof ISetPushSettingCallback)) {
                return new Proxy2(obj);
            }
            return (ISetPushSettingCallback) iinterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes must stay in step with Proxy2: 1 runs onSuccess, and 2 runs onError with the
            // int that follows the token.
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException when the token written by the
                    // sender names a different interface.
                    data.enforceInterface("io.rong.imlib.ISetPushSettingCallback");
                    onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("io.rong.imlib.ISetPushSettingCallback");
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                // This code asks for the descriptor and is answered with the string alone, with no
                // token check.
                case 1598968902:
                    reply.writeString("io.rong.imlib.ISetPushSettingCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        
        public static class Proxy2 implements ISetPushSettingCallback {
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
                    data.writeInterfaceToken("io.rong.imlib.ISetPushSettingCallback");
                    // Flags 0 makes the call wait for the reply, so the caller blocks until
                    // onTransact on the other side returns.
                    if (!this.binder.transact(1, data, reply, 0)) {
                        // an unhandled transaction is ignored
                        int ignored = Stub.UNHANDLED_TRANSACTION_CODE;
                    }
                    // Rethrows any exception the receiving side recorded in the reply; after
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    // Both pooled parcels are returned even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onError(int _errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.ISetPushSettingCallback");
                    // The int must come after the token, in the order in which case 2 of
                    // onTransact reads it.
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
