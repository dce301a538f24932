// Stand-in for the IM SDK's scrambled service callback u0_2: one send of a message with a file. f stored,
// g sent, l failed with a code, i canceled, j progress; a_2 is its binder stub.
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import io.rong.imlib.model.Message;

public interface u0_2 extends IInterface {
    void f(Message message) throws RemoteException;

    void g(Message message) throws RemoteException;

    void i(Message message) throws RemoteException;

    void j(Message message, int progress) throws RemoteException;

    void l(Message message, int errorCode) throws RemoteException;

    abstract class a_2 extends Binder implements u0_2 {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void i(Message message) throws RemoteException {
        }

        @Override
        public void j(Message message, int progress) throws RemoteException {
        }
    }
}
