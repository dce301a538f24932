/*
 * Relays the outcome of a media-message download between processes over Binder: progress as an
 * int, an error code, a cancel signal and the finished Message. Stub.asInterface gives a sender
 * either the local receiver or a Proxy. Each Proxy method writes the descriptor token and its
 * arguments to a Parcel, sends a fixed transaction code and waits for the reply. On the receiving
 * side, Stub.onTransact reads the arguments back in the same order and dispatches to the abstract
 * callback that a subclass implements.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.Message;

public interface DownloadMediaMessageCallback extends IInterface {
   abstract class Stub extends Binder implements DownloadMediaMessageCallback {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         // The descriptor differs from the Java type name; it must match the string the other
         // process uses, and the same literal appears in every method here.
         this.attachInterface(this, "io.rong.imlib.IDownloadMediaMessageCallback");
      }

      /**
       * Null in gives null out. A local binder of this type is cast and returned directly, so
       * same-process calls avoid marshalling; anything else is wrapped in a new Proxy.
       */
      public static DownloadMediaMessageCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.IDownloadMediaMessageCallback");
            return iin != null && iin instanceof DownloadMediaMessageCallback ? (DownloadMediaMessageCallback)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Codes: 1 onDownloaded, 2 onProgress, 3 onError, 4 onCanceled; the Proxy methods below
         // send the same numbers.
         switch(code) {
            case 1:
               data.enforceInterface("io.rong.imlib.IDownloadMediaMessageCallback");
               // Presence int first; the Message follows only when it is nonzero.
               this.onDownloaded(data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null);
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("io.rong.imlib.IDownloadMediaMessageCallback");
               this.onProgress(data.readInt());
               reply.writeNoException();
               return true;
            case 3:
               data.enforceInterface("io.rong.imlib.IDownloadMediaMessageCallback");
               this.onError(data.readInt());
               reply.writeNoException();
               return true;
            case 4:
               data.enforceInterface("io.rong.imlib.IDownloadMediaMessageCallback");
               this.onCanceled();
               reply.writeNoException();
               return true;
            // Binder's interface-descriptor query, answered with the descriptor string alone.
            case 1598968902:
               reply.writeString("io.rong.imlib.IDownloadMediaMessageCallback");
               return true;
            default:
               // Any other code is left to Binder's default handling.
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy implements DownloadMediaMessageCallback {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.DownloadMediaMessageCallback
         public void onCanceled() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaMessageCallback");
               // Flags 0 mean the call waits for the reply; readException then rethrows whatever
               // the receiver wrote.
               if(!this.mRemote.transact(4, data, reply, 0)) {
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

         @Override  // io.rong.imlib.DownloadMediaMessageCallback
         public void onDownloaded(Message message) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaMessageCallback");
               // A null message is sent as a single 0 with no Message body, which onTransact turns
               // back into a null argument. A non-null one follows a 1, so onDownloaded(m) sends
               // the token, then 1, then m's fields.
               if(message != null) {
                  data.writeInt(1);
                  message.writeToParcel(data, 0);
               }
               else {
                  data.writeInt(0);
               }

               if(!this.mRemote.transact(1, data, reply, 0)) {
                  // nothing to fall back to when the call is not handled
                  int failed = Stub.TRANSACT_FAILED;
               }
               reply.readException();
            }
            finally {
               // Both Parcels are recycled in finally, so they return to the pool even if transact
               // throws.
               reply.recycle();
               data.recycle();
            }
         }

         @Override  // io.rong.imlib.DownloadMediaMessageCallback
         public void onError(int errorCode) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaMessageCallback");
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

         @Override  // io.rong.imlib.DownloadMediaMessageCallback
         public void onProgress(int progress) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaMessageCallback");
               // Progress is passed through as a raw int with no range check on either side.
               data.writeInt(progress);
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

   public abstract void onCanceled() throws RemoteException;

   public abstract void onDownloaded(Message message) throws RemoteException;

   public abstract void onError(int errorCode) throws RemoteException;

   public abstract void onProgress(int progress) throws RemoteException;
}
