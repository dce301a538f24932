package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.Message;

/**
 * Binder interface for media message downloads. Its codes differ from DownloadMediaFileCallback:
 * onDownloaded 1, onProgress 2, onError 3, onCanceled 4.
 */
public interface DownloadMediaMessageCallback extends IInterface {
   abstract class Stub extends Binder implements DownloadMediaMessageCallback {
      public static final int TRANSACT_FAILED = 0;

      /**
       * Returns null for a null binder, the registered local object in this process, and otherwise
       * a Proxy.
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
            // Both parcels come from a pool and are recycled in finally, even if transact or
            // readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaMessageCallback");
               if(!this.mRemote.transact(4, data, reply, 0)) {
                  // nothing to fall back to when the call is not handled
                  int failed = Stub.TRANSACT_FAILED;
               }

               // Rethrows an exception the remote side wrote into the reply.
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
               // Presence flag is 1 followed by the Message, or 0 alone when message is null, so
               // the receiver can rebuild a null.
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
               // The error code is sent as a raw int with no check on this side.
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
