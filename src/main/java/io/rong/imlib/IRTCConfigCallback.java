/*
 * Declares a Binder callback interface. Its Stub converts a raw IBinder into an
 * IRTCConfigCallback: it returns the object directly when the binder lives in this process, and
 * wraps it in Proxy2 otherwise.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRTCConfigCallback extends IInterface {
    public static abstract class Stub extends Binder implements IRTCConfigCallback {
    
        public static class Proxy2 implements IRTCConfigCallback {
            public IBinder remote;
    
            public Proxy2(final IBinder remote) {
                this.remote = remote;
            }
    
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    
        public static IRTCConfigCallback asInterface(final IBinder in) {
            if (in != null) {
                // A non-null result means the binder is a local object that can be cast directly;
                // a remote binder gives null and falls through to the proxy.
                final IInterface intf = in.queryLocalInterface("io.rong.imlib.IRTCConfigCallback");
                if (intf != null && intf instanceof IRTCConfigCallback) {
                    return (IRTCConfigCallback) intf;
                }
                return new Proxy2(in);
            }
            return null;
        }
    }
}
