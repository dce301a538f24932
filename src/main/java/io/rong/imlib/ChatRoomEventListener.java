/*
 * Binder interface for chat-room event callbacks: a Stub answers incoming Binder transactions, and
 * Proxy2 only wraps a remote IBinder. The Stub registers itself under DESCRIPTOR when constructed.
 * onTransact replies to the interface query with that token, handles transaction code 1, and
 * passes every other code to Binder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import filelog.Logger2;

import java.util.concurrent.atomic.AtomicReference;

public interface ChatRoomEventListener extends IInterface {
  /** Local-side implementation of the server aidl interface. */
  public static abstract class Stub extends Binder implements ChatRoomEventListener {
    /**
     * Interface token: transaction 1 checks the incoming parcel against it with enforceInterface
     * before reading any argument.
     */
    private static final String DESCRIPTOR = "io.rong.imlib.IChatRoomEventListener";

    public static final int defaultCode = 0;

    /** Construct the stub at attach it to the interface. */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(
        int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = DESCRIPTOR;
      switch (code) {
        case INTERFACE_TRANSACTION:
        {
          {
            reply.writeString(descriptor);
            return true;
          }
        }
        // Arguments are read in the order the caller wrote them, the room id string first and then
        // the int type. The call is logged and answered with an empty no-exception reply.
        case 1:
        {
          data.enforceInterface(descriptor);
          java.lang.String roomId;
          roomId = data.readString();
          int type;
          type = data.readInt();
          {
            Logger2.error("RongChatRoomClient", "setChatRoomEventListener" + "：roomId=" + roomId +" type=" + type);
            AtomicReference<RongChatRoomClient.EventListener> callbacks = RongChatRoomClient.eventListenerRef;
            reply.writeNoException();
          }
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class Proxy2 implements ChatRoomEventListener {
      public IBinder mRemote;

      public Proxy2(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
