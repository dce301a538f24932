/*
 * Wraps one argument-free Binder call, A, under the descriptor
 * io.rong.imlib.INaviContentUpdateCallBack. Proxy.A writes the interface token and sends
 * transaction 1 to the remote binder. On the receiving side, Stub.onTransact checks the token and
 * runs A on this object cast to f3_2. Transaction 1598968902 returns the descriptor string.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INaviContentUpdateCallBack extends IInterface {
    void A() throws RemoteException;

    public static abstract class Stub extends Binder implements INaviContentUpdateCallBack {
        /**
         * Constant 0 that Proxy.A reads when transact reports the call was not handled.
         */
        public static final int a = 0;

        public Stub() {
            attachInterface(this, "io.rong.imlib.INaviContentUpdateCallBack");
        }

        /**
         * Null binder gives null; a binder whose local interface is this type is returned
         * directly, and any other binder is wrapped in a new Proxy.
         */
        public static INaviContentUpdateCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("io.rong.imlib.INaviContentUpdateCallBack");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof INaviContentUpdateCallBack)) ? new Proxy(iBinder) : (INaviContentUpdateCallBack) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("io.rong.imlib.INaviContentUpdateCallBack");
                return true;
            }
            // Throws SecurityException if the caller's interface token does not match, before A is
            // run.
            data.enforceInterface("io.rong.imlib.INaviContentUpdateCallBack");
            ((f3_2) this).A();
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements INaviContentUpdateCallBack {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // io.rong.imlib.INaviContentUpdateCallBack
            public void A() throws RemoteException {
                // One parcel carries the request and the other the reply; both come from the pool
                // and are returned in the finally block even when transact throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("io.rong.imlib.INaviContentUpdateCallBack");
                    // Flags 0 make this a synchronous call that waits for the reply parcel to be
                    // filled.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.a;
                    }
                    // Rethrows on this side any exception the remote onTransact wrote into the
                    // reply.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
