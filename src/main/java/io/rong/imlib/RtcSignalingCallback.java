/*
 * Passes byte-array payloads and int error codes across processes over Binder under the descriptor
 * io.rong.imlib.IRTCSignalingCallback. The proxy sends onSignalingData as transaction 1 and
 * onErrorCode as transaction 2, each as a blocking two-way call, and the stub's onTransact decodes
 * them in the same layout and calls the subclass's methods. The descriptor query gets the
 * descriptor string back, and other codes go to Binder's default handling.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RtcSignalingCallback extends IInterface {

    void onErrorCode(int code)throws RemoteException ;

    void onSignalingData(byte[] byteArray)throws RemoteException ;

    abstract class RtcSignalingCallbackStub extends Binder implements RtcSignalingCallback {
        public static final int NO_CODE = 0;

        public RtcSignalingCallbackStub() {
            this.attachInterface(this, "io.rong.imlib.IRTCSignalingCallback");
        }

        /**
         * A null binder yields null; a same-process object registered under the descriptor is
         * returned directly, avoiding parceling; otherwise the binder is wrapped in a proxy.
         */
        public static RtcSignalingCallback asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("io.rong.imlib.IRTCSignalingCallback");
                return (RtcSignalingCallback)(localInterface != null && localInterface instanceof RtcSignalingCallback?(RtcSignalingCallback)localInterface:new RtcSignalingCallbackProxy(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if(code == 1) {
                data.enforceInterface("io.rong.imlib.IRTCSignalingCallback");
                // createByteArray reads the length-prefixed array that writeByteArray produced, so
                // a null array sent by the proxy arrives as null.
                this.onSignalingData(data.createByteArray());
                reply.writeNoException();
                return true;
            } else if(code == 2) {
                data.enforceInterface("io.rong.imlib.IRTCSignalingCallback");
                this.onErrorCode(data.readInt());
                reply.writeNoException();
                return true;
            } else if(code == 1598968902) {
                reply.writeString("io.rong.imlib.IRTCSignalingCallback");
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class RtcSignalingCallbackProxy implements RtcSignalingCallback {
            public IBinder remote;
            public RtcSignalingCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onErrorCode(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IRTCSignalingCallback");
                    data.writeInt(code);
                    // Transaction 2 must stay paired with the stub's onErrorCode branch; swapping
                    // it with transaction 1 would make the stub read an int as a byte array.
                    boolean handled = this.remote.transact(2, data, reply, 0);
                    if(!handled) {
                        int ignored = RtcSignalingCallbackStub.NO_CODE;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSignalingData(byte[] bs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IRTCSignalingCallback");
                    // writeByteArray writes the length and then the bytes, and for null writes a
                    // length of -1 so the stub can rebuild null.
                    data.writeByteArray(bs);
                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if(!handled) {
                        int ignored = RtcSignalingCallbackStub.NO_CODE;
                    }

                    reply.readException();
                } finally {
                    // Parcels go back to the pool in finally even if transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
