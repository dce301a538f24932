// Stand-in for the IM SDK's io.rong.imlib.CallbackListenerAidl: the binder interface of a callback listener,
// with its Stub (a local Binder).
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CallbackListenerAidl extends IInterface {

    abstract class Stub extends Binder implements CallbackListenerAidl {
        public Stub() {
            attachInterface(this, "io.rong.imlib.CallbackListenerAidl");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
