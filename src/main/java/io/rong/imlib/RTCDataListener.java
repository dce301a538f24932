/*
 * Passes RTC data between processes over Binder as two events: a list of values and an int state
 * change. The Proxy writes each call under code 1 or 2. Stub.onTransact reads the arguments back
 * and calls onDataReceived or onStateChanged on its subclass.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface RTCDataListener extends IInterface {
   abstract class Stub extends Binder implements RTCDataListener {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         // Registering under the descriptor lets asInterface return this object directly to
         // callers in the same process.
         this.attachInterface(this, "io.rong.imlib.RTCDataListener");
      }

      public static RTCDataListener asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.RTCDataListener");
            return iin != null && iin instanceof RTCDataListener ? (RTCDataListener)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      @Override  // android.os.Binder
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code == 1) {
            data.enforceInterface("io.rong.imlib.RTCDataListener");
            // readArrayList uses this class's loader to rebuild Parcelable or other class-based
            // elements. A null list written by the Proxy comes back as null.
            this.onDataReceived(data.readArrayList(this.getClass().getClassLoader()));
            reply.writeNoException();
            return true;
         }
         else if(code == 2) {
            data.enforceInterface("io.rong.imlib.RTCDataListener");
            this.onStateChanged(data.readInt());
            reply.writeNoException();
            return true;
         }
         else if(code == 1598968902) {
            reply.writeString("io.rong.imlib.RTCDataListener");
            return true;
         }
         // Unhandled codes are left to Binder's default handling.
         return super.onTransact(code, data, reply, flags);
      }

      public static class Proxy implements RTCDataListener {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.RTCDataListener
         public void onDataReceived(List values) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.RTCDataListener");
               data.writeList(values);
               if(!this.mRemote.transact(1, data, reply, 0)) {
                  // nothing to fall back to when the call is not handled
                  int failed = Stub.TRANSACT_FAILED;
               }

               // Rethrows whatever exception the receiver's onTransact wrote into the reply.
               reply.readException();
            }
            finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override  // io.rong.imlib.RTCDataListener
         public void onStateChanged(int state) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.RTCDataListener");
               // The state is sent as a raw int; no range is checked on either side.
               data.writeInt(state);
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

   public abstract void onDataReceived(List values) throws RemoteException;

   public abstract void onStateChanged(int state) throws RemoteException;
}
