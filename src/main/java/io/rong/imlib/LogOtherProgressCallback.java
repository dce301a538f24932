/*
 * Defines a Binder callback carrying a string and an int, in the usual AIDL shape of a receiving
 * stub and a sending proxy. The stub routes incoming codes 1, 2 and 3 to ImLog's onProgress,
 * onResult and onComplete instead of to its own methods. The proxy sends only code 1, writing the
 * token, string and int in the order the stub reads them.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.ImLog;

public interface LogOtherProgressCallback extends android.os.IInterface {
    void onProgress(String str, int progress) throws android.os.RemoteException;

    abstract class LogOtherProgressCallbackStub extends Binder implements LogOtherProgressCallback {
        public static final int DEFAULT_FLAG = 0;

        public LogOtherProgressCallbackStub() {
            // Registering this descriptor lets queryLocalInterface return this stub, so callers in
            // the same process skip parceling.
            attachInterface(this, "io.rong.imlib.IRLogOtherProgressCallback");
        }

        /**
         * Gives null for a null binder, the binder's local object when it implements this
         * interface, and otherwise a proxy that marshals each call.
         */
        public static LogOtherProgressCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("io.rong.imlib.IRLogOtherProgressCallback");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof LogOtherProgressCallback))
                    ? new LogOtherProgressCallbackProxy(binder)
                    : (LogOtherProgressCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each handled code checks the interface token first, so a parcel for another descriptor
         * throws before any value is read.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("io.rong.imlib.IRLogOtherProgressCallback");
                ImLog.onProgress(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("io.rong.imlib.IRLogOtherProgressCallback");
                ImLog.onResult(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface("io.rong.imlib.IRLogOtherProgressCallback");
                ImLog.onComplete();
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("io.rong.imlib.IRLogOtherProgressCallback");
                return true;
            }
        }

        public static class LogOtherProgressCallbackProxy implements LogOtherProgressCallback {
            public IBinder remote;

            public LogOtherProgressCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // io.rong.imlib.LogOtherProgressCallback
            public void onProgress(String str, int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.IRLogOtherProgressCallback");
                    data.writeString(str);
                    data.writeInt(progress);
                    // Flag 0 makes this a blocking call that returns after the stub has written
                    // its reply.
                    boolean transact = this.remote.transact(1, data, reply, 0);
                    int flag = LogOtherProgressCallbackStub.DEFAULT_FLAG;
                    reply.readException();
                } finally {
                    // Both pooled parcels are recycled in finally, also when transact or
                    // readException throws.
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
