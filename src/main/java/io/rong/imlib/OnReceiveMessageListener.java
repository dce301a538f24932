/*
 * Receives incoming messages from another process over Binder. Stub.onTransact decodes transaction
 * 1 into a Message and four further values and passes them to the abstract onReceived. The Proxy's
 * one operation returns the wrapped binder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.Message;

public interface OnReceiveMessageListener extends IInterface {
   abstract class Stub extends Binder implements OnReceiveMessageListener {
      public Stub() {
         this.attachInterface(this, "io.rong.imlib.OnReceiveMessageListener");
      }

      public static OnReceiveMessageListener asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.OnReceiveMessageListener");
            return iin != null && iin instanceof OnReceiveMessageListener ? (OnReceiveMessageListener)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code != 1) {
            if(code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            }

            reply.writeString("io.rong.imlib.OnReceiveMessageListener");
            return true;
         }

         data.enforceInterface("io.rong.imlib.OnReceiveMessageListener");
         // The field order is fixed by the sender. First comes a presence int and the Message,
         // then count, then two booleans sent as ints where nonzero is true, then extra. Reading
         // them in another order would misassign every value.
         io.rong.imlib.model.Message message = data.readInt() != 0 ? io.rong.imlib.model.Message.CREATOR.createFromParcel(data) : null;
         int count = data.readInt();
         boolean flag = data.readInt() != 0;
         boolean secondFlag = data.readInt() != 0;
         int extra = data.readInt();

         this.onReceived(message, count, flag, secondFlag, extra);
         // The exception header goes first and the int result after it, the layout a caller
         // reading a reply value expects.
         reply.writeNoException();
         // the result sent back is always false
         reply.writeInt(0);
         return true;
      }

      /**
       * Declared on Stub, so the Stub subclass in the receiving process is what implements message
       * handling.
       */
      public abstract void onReceived(Message message, int count, boolean flag, boolean secondFlag, int extra) throws RemoteException;

      public static class Proxy implements OnReceiveMessageListener {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }
      }
   }
}
