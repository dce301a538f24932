// Stand-in for the IM SDK's scrambled service callback h0_2: a plain operation's outcome, a with an error code,
// c on success.
package io.rong.imlib;

import android.os.IInterface;
import android.os.RemoteException;

public interface h0_2 extends IInterface {
    void a(int errorCode) throws RemoteException;

    void c() throws RemoteException;
}
