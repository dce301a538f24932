/*
 * Binder interface with no methods beyond IInterface. Its Stub supplies only asInterface, which
 * returns a local implementation found by descriptor or wraps the binder in Proxy2.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SubscribeUserStatusCallback extends IInterface {

    public static abstract class Stub extends Binder implements SubscribeUserStatusCallback {
        /**
         * A null binder gives null; otherwise a same-process object is used as is.
         */
        public static SubscribeUserStatusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.ISubscribeUserStatusCallback");
            if (iin != null && (iin instanceof SubscribeUserStatusCallback)) {
                return (SubscribeUserStatusCallback) iin;
            }
            return new Proxy2(obj);
        }

        /**
         * Proxy2 only keeps the remote binder and hands it back from asBinder.
         */
        public static class Proxy2 implements SubscribeUserStatusCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
