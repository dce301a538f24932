/*
 * Delivers a history-message result, wrapped in a RemoteModelWrap, from one process to another
 * over Binder. Its single method travels as transaction 1. The Proxy parcels the wrap after a
 * presence flag, and the Stub reads it back and calls onHistoryMessages on its subclass.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.RemoteModelWrap;

public interface OnGetHistoryMessagesCallback extends IInterface {
   abstract class Stub extends Binder implements OnGetHistoryMessagesCallback {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         this.attachInterface(this, "io.rong.imlib.OnGetHistoryMessagesCallback");
      }

      public static OnGetHistoryMessagesCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.OnGetHistoryMessagesCallback");
            return iin != null && iin instanceof OnGetHistoryMessagesCallback ? (OnGetHistoryMessagesCallback)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      @Override  // android.os.Binder
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code == 1) {
            data.enforceInterface("io.rong.imlib.OnGetHistoryMessagesCallback");
            // A presence int of 0 yields a null argument; any nonzero value makes
            // RemoteModelWrap.CREATOR read the wrap from the rest of the Parcel.
            this.onHistoryMessages(data.readInt() != 0 ? RemoteModelWrap.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
         }
         else if(code == 1598968902) {
            reply.writeString("io.rong.imlib.OnGetHistoryMessagesCallback");
            return true;
         }
         // Codes other than 1 and the descriptor query are left to Binder's default handling.
         return super.onTransact(code, data, reply, flags);
      }

      public static class Proxy implements OnGetHistoryMessagesCallback {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.OnGetHistoryMessagesCallback
         public void onHistoryMessages(RemoteModelWrap wrap) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.OnGetHistoryMessagesCallback");
               // The flag is written as 1 every time, so wrap must be non-null; a null wrap fails
               // at writeToParcel before anything is sent.
               data.writeInt(1);
               wrap.writeToParcel(data, 0);

               if(!this.mRemote.transact(1, data, reply, 0)) {
                  // nothing to fall back to when the call is not handled
                  int failed = Stub.TRANSACT_FAILED;
               }
               // Rethrows an exception the receiver wrote into the reply; otherwise the call
               // simply returns.
               reply.readException();
            }
            finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }

   public abstract void onHistoryMessages(RemoteModelWrap wrap) throws RemoteException;
}
