/*
 * Converts an IBinder to an IGetNotificationQuietHoursCallback through Stub.asInterface. A null
 * binder gives null, and a same-process implementation of the interface is returned as is.
 * Anything else is wrapped in Proxy2, which keeps the binder and exposes it through asBinder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IGetNotificationQuietHoursCallback extends IInterface {
    public static abstract class Stub extends Binder implements IGetNotificationQuietHoursCallback {
        public static IGetNotificationQuietHoursCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iinterface = obj.queryLocalInterface("io.rong.imlib.IGetNotificationQuietHoursCallback");
            // The instanceof test keeps the cast below from failing when the local object
            // registered under this descriptor has another type; such an object is wrapped in
            // Proxy2 instead.
            if (iinterface == null || !(iinterface instanceof IGetNotificationQuietHoursCallback)) {
                return new Proxy2(obj);
            }
            return (IGetNotificationQuietHoursCallback) iinterface;
        }
        
        public static class Proxy2 implements IGetNotificationQuietHoursCallback {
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
