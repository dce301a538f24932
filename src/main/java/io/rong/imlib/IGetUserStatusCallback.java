/*
 * Supplies Stub.asInterface to get an IGetUserStatusCallback from an IBinder. It reuses a
 * same-process implementation when one is registered and otherwise wraps the binder in Proxy2; the
 * interface declares no calls beyond asBinder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IGetUserStatusCallback extends IInterface {
    public static abstract class Stub extends Binder implements IGetUserStatusCallback {
        public static IGetUserStatusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iinterface = obj.queryLocalInterface("io.rong.imlib.IGetUserStatusCallback");
            if (iinterface == null || !(iinterface instanceof IGetUserStatusCallback)) {
                return new Proxy2(obj);
            }
            return (IGetUserStatusCallback) iinterface;
        }
        
        /**
         * Proxy2 stores the binder in a public field and only hands it back; it sends no
         * transactions.
         */
        public static class Proxy2 implements IGetUserStatusCallback {
            public IBinder binder;
            
            public Proxy2(IBinder obj) {
                this.binder = obj;
            }
            
            @Override
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
