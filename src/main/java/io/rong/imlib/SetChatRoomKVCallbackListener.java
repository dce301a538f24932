/*
 * Returns the outcome of setting chatroom key-value entries across processes. An int result code
 * and a map of values travel together as transaction 2. The Proxy writes them in that order, and
 * Stub.onTransact reads them back and calls onSetResult on its subclass.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface SetChatRoomKVCallbackListener extends IInterface {
   abstract class Stub extends Binder implements SetChatRoomKVCallbackListener {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         // The descriptor must match the string the remote side uses and the literal repeated in
         // every method here.
         this.attachInterface(this, "io.rong.imlib.ISetChatRoomKVCallbackListener");
      }

      public static SetChatRoomKVCallbackListener asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.ISetChatRoomKVCallbackListener");
            return iin != null && iin instanceof SetChatRoomKVCallbackListener ? (SetChatRoomKVCallbackListener)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      @Override  // android.os.Binder
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Only code 2 and the descriptor query are handled; any other code, 1 included, goes to
         // Binder's default handling.
         if(code == 2) {
            data.enforceInterface("io.rong.imlib.ISetChatRoomKVCallbackListener");
            // Arguments are evaluated left to right, so the int is read before the map, matching
            // the Proxy's write order; readHashMap uses this class's loader for class-based
            // values.
            this.onSetResult(data.readInt(), data.readHashMap(this.getClass().getClassLoader()));
            reply.writeNoException();
            return true;
         }
         else if(code == 1598968902) {
            reply.writeString("io.rong.imlib.ISetChatRoomKVCallbackListener");
            return true;
         }
         return super.onTransact(code, data, reply, flags);
      }

      public static class Proxy implements SetChatRoomKVCallbackListener {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.SetChatRoomKVCallbackListener
         public void onSetResult(int code, Map values) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.ISetChatRoomKVCallbackListener");
               data.writeInt(code);
               // writeMap writes the entry count and then each key and value; every entry must be
               // a type Parcel can write.
               data.writeMap(values);
               if(!this.mRemote.transact(2, data, reply, 0)) {
                  // nothing to fall back to when the call is not handled
                  int failed = Stub.TRANSACT_FAILED;
               }

               reply.readException();
            }
            finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }

   public abstract void onSetResult(int code, Map values) throws RemoteException;
}
