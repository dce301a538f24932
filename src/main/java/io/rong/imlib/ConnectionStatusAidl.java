/*
 * Carries a single int connection status across a Binder boundary. Stub is the receiving end: it
 * registers itself under the descriptor string, and its onTransact turns transaction 1 into a call
 * to onStatusChanged. asInterface returns the object itself when the binder lives in this process.
 * Otherwise it wraps the binder in Proxy2, which marshals the int, sends transaction 1 and waits
 * for the reply.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ConnectionStatusAidl extends IInterface {
  void onStatusChanged(int status) throws RemoteException;

  public static abstract class Stub extends Binder implements ConnectionStatusAidl {
    public static final int DEFAULT_CODE = 0;

    public Stub() {
      this.attachInterface(this, "io.rong.imlib.IConnectionStatusListener");
    }

    /**
     * A null binder yields null. The descriptor lookup succeeds only for a same-process Stub, so
     * calls on that object skip marshalling.
     */
    public static ConnectionStatusAidl asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        IInterface iin = obj.queryLocalInterface("io.rong.imlib.IConnectionStatusListener");
        return iin != null && iin instanceof ConnectionStatusAidl ? (ConnectionStatusAidl)iin : new Proxy2(obj);
      }
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
        case 1:
          data.enforceInterface("io.rong.imlib.IConnectionStatusListener");
          int status = data.readInt();
          this.onStatusChanged(status);
          reply.writeNoException();
          return true;
        // Matches IBinder.INTERFACE_TRANSACTION, so a caller asking the binder for its descriptor
        // gets it back.
        case 1598968902:
          reply.writeString("io.rong.imlib.IConnectionStatusListener");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    public static class Proxy2 implements ConnectionStatusAidl {
      public IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public void onStatusChanged(int status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
          _data.writeInterfaceToken("io.rong.imlib.IConnectionStatusListener");
          _data.writeInt(status);
          if (!this.remote.transact(1, _data, _reply, 0)) {
            int defaultCode = Stub.DEFAULT_CODE;
          }

          // Rethrows here any exception the Stub recorded; after writeNoException it returns
          // normally.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

      }
    }
  }
}
