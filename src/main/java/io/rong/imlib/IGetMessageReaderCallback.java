/*
 * Turns an IBinder into an IGetMessageReaderCallback through Stub.asInterface. It prefers an
 * object that lives in the same process, and otherwise wraps the binder in Proxy2, which only
 * returns that binder from asBinder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IGetMessageReaderCallback extends IInterface {
    public static abstract class Stub extends Binder implements IGetMessageReaderCallback {
        public static IGetMessageReaderCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Only a binder in this process that was registered under this exact descriptor gives
            // a non-null result here; remote binders fall through to Proxy2.
            IInterface iinterface = obj.queryLocalInterface("io.rong.imlib.IGetMessageReaderCallback");
            if (iinterface == null || !(iinterface instanceof IGetMessageReaderCallback)) {
                return new Proxy2(obj);
            }
            return (IGetMessageReaderCallback) iinterface;
        }
        
        public static class Proxy2 implements IGetMessageReaderCallback {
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
