/*
 * Binder interface that declares no calls of its own. Stub registers under the descriptor.
 * asInterface gives the same-process object or a Proxy2, which only holds the remote binder and
 * has no transaction methods.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ConversationListenerAidl extends IInterface {
  public abstract static class Stub extends Binder implements ConversationListenerAidl {
    public Stub() {
      this.attachInterface(this, "io.rong.imlib.IConversationListener");
    }

    public static ConversationListenerAidl asInterface(IBinder obj) {
      // A null binder maps to null instead of a proxy.
      if (obj == null) {
        return null;
      } else {
        IInterface iin = obj.queryLocalInterface("io.rong.imlib.IConversationListener");
        return iin != null && iin instanceof ConversationListenerAidl ? (ConversationListenerAidl)iin : new Proxy2(obj);
      }
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
        // Code 1 checks the interface token and replies with an empty success, dispatching to no
        // method.
        case 1:
          data.enforceInterface("io.rong.imlib.IConversationListener");
          reply.writeNoException();
          return true;
        // IBinder.INTERFACE_TRANSACTION: replies with the descriptor.
        case 1598968902:
          reply.writeString("io.rong.imlib.IConversationListener");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    public static class Proxy2 implements ConversationListenerAidl {
      public IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      public IBinder asBinder() {
        return this.remote;
      }
    }
  }
}
