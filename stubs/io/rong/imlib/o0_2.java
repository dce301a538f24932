// Stand-in for the IM SDK's scrambled service callback o0_2: a binder the app side hands to the service
// (IHandler); the in-process service takes no call that uses it.
package io.rong.imlib;

import android.os.IInterface;

public interface o0_2 extends IInterface {
}
