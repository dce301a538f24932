/*
 * Reports the progress of a message send back across a Binder boundary: when the message is
 * attached, when it succeeds and when it fails with an error code. Each event carries a Message
 * that may be null, sent as a presence int followed by the Message's fields. Transaction codes 1,
 * 2 and 3 map to onAttached, onSuccess and onError. The Proxy sends codes 1 and 3, and the Stub
 * subclass on the receiving side decodes all three.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.Message;

public interface SendMessageCallback2 extends IInterface {
   abstract class Stub extends Binder implements io.rong.imlib.SendMessageCallback2 {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         // The descriptor differs from the Java type name; it must match the literal used in
         // asInterface, onTransact and the Proxy, and the string the other process uses.
         this.attachInterface(this, "io.rong.imlib.ISendMessageCallback");
      }

      public static io.rong.imlib.SendMessageCallback2 asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.ISendMessageCallback");
            return iin != null && iin instanceof io.rong.imlib.SendMessageCallback2 ? (io.rong.imlib.SendMessageCallback2)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Stays null when the presence int is 0. Only one case runs per call, so a Message read
         // for one code never carries into another.
         Message message = null;
         // Holds true for the handled codes; unknown codes return Binder's own result instead.
         boolean handled = true;
         switch(code) {
            case 1:
               data.enforceInterface("io.rong.imlib.ISendMessageCallback");
               if(data.readInt() != 0) {
                  message = io.rong.imlib.model.Message.CREATOR.createFromParcel(data);
               }

               this.onAttached(message);
               reply.writeNoException();
               return handled;
            case 2:
               data.enforceInterface("io.rong.imlib.ISendMessageCallback");
               if(data.readInt() != 0) {
                  message = io.rong.imlib.model.Message.CREATOR.createFromParcel(data);
               }

               this.onSuccess(message);
               reply.writeNoException();
               return handled;
            case 3:
               data.enforceInterface("io.rong.imlib.ISendMessageCallback");
               if(data.readInt() != 0) {
                  message = io.rong.imlib.model.Message.CREATOR.createFromParcel(data);
               }

               // errorCode follows the Message in the Parcel, so the Message must be read first,
               // matching the order the Proxy's onError writes them.
               this.onError(message, data.readInt());
               reply.writeNoException();
               return handled;
            case 1598968902:
               reply.writeString("io.rong.imlib.ISendMessageCallback");
               return handled;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Declared on Stub rather than on the interface, so only the receiving subclass implements
       * it, and code 2 is how it is reached.
       */
      public abstract void onSuccess(Message message) throws RemoteException;

      public static class Proxy implements io.rong.imlib.SendMessageCallback2 {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.SendMessageCallback2
         public void onAttached(Message message) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.ISendMessageCallback");
               // A null message writes the token then 0; a non-null one writes the token, then 1,
               // then the Message's fields.
               if(message != null) {
                  data.writeInt(1);
                  message.writeToParcel(data, 0);
               }
               else {
                  data.writeInt(0);
               }

               // Flags 0 block until the receiver's onTransact returns; readException then
               // rethrows any exception it reported.
               if(!this.mRemote.transact(1, data, reply, 0)) {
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

         @Override  // io.rong.imlib.SendMessageCallback2
         public void onError(Message message, int errorCode) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.ISendMessageCallback");
               if(message != null) {
                  data.writeInt(1);
                  message.writeToParcel(data, 0);
               }
               else {
                  data.writeInt(0);
               }

               // Written after the Message so that onTransact's read order holds.
               data.writeInt(errorCode);
               if(!this.mRemote.transact(3, data, reply, 0)) {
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

   public abstract void onAttached(Message message) throws RemoteException;

   public abstract void onError(Message message, int errorCode) throws RemoteException;
}
