/*
 * Carries the progress of a media-file download across a Binder boundary as five events: start,
 * progress, completion with a string, error with an int code, and cancel. A sender gets a Proxy
 * from Stub.asInterface. The Proxy packs each call into a Parcel under a numbered transaction. The
 * receiving process subclasses Stub, whose onTransact unpacks the Parcel and calls the matching
 * abstract method. Both sides must agree on the descriptor string and on codes 1 to 5, and every
 * Proxy call blocks until the receiver replies.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadMediaFileCallback extends IInterface {
   /**
    * Base for the receiving side; a subclass supplies the five callbacks and is handed to the
    * other process as its Binder.
    */
   abstract class Stub extends Binder implements DownloadMediaFileCallback {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         // Registering the descriptor lets queryLocalInterface return this same object to callers
         // in its own process, so those calls skip Parcel marshalling.
         this.attachInterface(this, "io.rong.imlib.IDownloadMediaFileCallback");
      }

      /**
       * A null binder gives null. A binder that is local and implements this interface is cast and
       * returned as it is. Any other binder is wrapped in a new Proxy that forwards every call
       * over it.
       */
      public static DownloadMediaFileCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.IDownloadMediaFileCallback");
            return iin != null && iin instanceof DownloadMediaFileCallback ? (DownloadMediaFileCallback)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Codes must stay in step with the Proxy: 1 onCompleted, 2 onStart, 3 onProgress, 4
         // onError, 5 onCanceled. Changing one side alone routes calls to the wrong method.
         switch(code) {
            case 1:
               // enforceInterface checks the token the Proxy wrote first with writeInterfaceToken,
               // and throws if it names another descriptor before any argument is read.
               data.enforceInterface("io.rong.imlib.IDownloadMediaFileCallback");
               this.onCompleted(data.readString());
               // The no-exception header lets the Proxy's readException return normally; if
               // onCompleted throws, this line is never reached.
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("io.rong.imlib.IDownloadMediaFileCallback");
               this.onStart();
               reply.writeNoException();
               return true;
            case 3:
               data.enforceInterface("io.rong.imlib.IDownloadMediaFileCallback");
               this.onProgress(data.readInt());
               reply.writeNoException();
               return true;
            case 4:
               data.enforceInterface("io.rong.imlib.IDownloadMediaFileCallback");
               this.onError(data.readInt());
               reply.writeNoException();
               return true;
            case 5:
               data.enforceInterface("io.rong.imlib.IDownloadMediaFileCallback");
               this.onCanceled();
               reply.writeNoException();
               return true;
            // Binder's interface-descriptor query: the reply carries only the descriptor string,
            // with no exception header.
            case 1598968902:
               reply.writeString("io.rong.imlib.IDownloadMediaFileCallback");
               return true;
            default:
               // Unknown codes go to Binder's default handling, which reports them as not handled.
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy implements DownloadMediaFileCallback {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.DownloadMediaFileCallback
         public void onCanceled() throws RemoteException {
            // Each call takes a request Parcel and a reply Parcel from the pool; the finally block
            // recycles both even when transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaFileCallback");
               // Flags 0 make the call synchronous, so this thread waits until the receiver's
               // onTransact has returned.
               if(!this.mRemote.transact(5, data, reply, 0)) {
                  // nothing to fall back to when the call is not handled
                  int failed = Stub.TRANSACT_FAILED;
               }
               // Rethrows any exception the receiver wrote into the reply, so a failing callback
               // surfaces here in the caller.
               reply.readException();
            }
            finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override  // io.rong.imlib.DownloadMediaFileCallback
         public void onCompleted(String result) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaFileCallback");
               // A null result is allowed; readString on the receiving side yields null again.
               data.writeString(result);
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

         @Override  // io.rong.imlib.DownloadMediaFileCallback
         public void onError(int errorCode) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaFileCallback");
               data.writeInt(errorCode);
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

         @Override  // io.rong.imlib.DownloadMediaFileCallback
         public void onProgress(int progress) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaFileCallback");
               // Progress goes as a raw int, and neither side checks its range.
               data.writeInt(progress);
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

         @Override  // io.rong.imlib.DownloadMediaFileCallback
         public void onStart() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IDownloadMediaFileCallback");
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

   public abstract void onCompleted(String result) throws RemoteException;

   public abstract void onError(int errorCode) throws RemoteException;

   public abstract void onProgress(int progress) throws RemoteException;

   public abstract void onStart() throws RemoteException;
}
