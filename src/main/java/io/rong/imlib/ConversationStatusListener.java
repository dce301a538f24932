/*
 * Binder interface for conversation-status callbacks. asInterface returns the local Stub when the
 * binder lives in this process and a Proxy2 wrapper around it otherwise. The Stub registers itself
 * under DESCRIPTOR in its constructor, which is what lets that lookup find it. onTransact answers
 * the interface query, accepts transactions 1 and 2 after the token check, and hands every other
 * code to Binder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ConversationStatusListener extends IInterface {
  /** Local-side implementation of the server aidl interface. */
  public static abstract class Stub extends Binder implements ConversationStatusListener {
    private static final java.lang.String DESCRIPTOR = "io.rong.imlib.ConversationStatusListener";

    /** Construct the stub at attach it to the interface. */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an io.rong.imlib.ConversationStatusListener interface, generating
     * a proxy if needed.
     */
    public static ConversationStatusListener asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // The lookup finds an object only for a binder created in this process with the same
      // descriptor; any other binder falls through to a new Proxy2.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof ConversationStatusListener))) {
        return ((ConversationStatusListener) iin);
      }
      return new Proxy2(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(
        int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code) {
        case INTERFACE_TRANSACTION:
        {
          {
            reply.writeString(descriptor); return true;
          }
        }
        case 1:
        {
          data.enforceInterface(descriptor);
          io.rong.imlib.model.ConversationStatus[] statuses;
          // Transaction 1 carries a typed array of ConversationStatus, rebuilt through its
          // CREATOR. Both code 1 and code 2 answer with an empty no-exception reply.
          statuses = data.createTypedArray(io.rong.imlib.model.ConversationStatus.CREATOR);
          {
            reply.writeNoException();
          }
          return true;
        }
        case 2:
        {
          // Transaction 2 reads nothing after the interface token.
          data.enforceInterface(descriptor);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class Proxy2 implements ConversationStatusListener {
      public android.os.IBinder mRemote;

      public Proxy2(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
