/*
 * Carries lists of Conversation objects back to a caller in another process.
 * onConversationsReceived delivers one list and onComplete signals the end, though nothing here
 * enforces that order. A Proxy packs each call as transaction 1 or 2. Stub.onTransact on the
 * receiving side rebuilds the typed list and dispatches to the subclass.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface GetConversationListCallback extends IInterface {
   abstract class Stub extends Binder implements GetConversationListCallback {
      public static final int TRANSACT_FAILED = 0;

      public Stub() {
         // The descriptor names a different interface than the Java type; it must equal the string
         // the remote side uses.
         this.attachInterface(this, "io.rong.imlib.IGetConversationListWithProcessCallback");
      }

      public static GetConversationListCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.IGetConversationListWithProcessCallback");
            return iin != null && iin instanceof GetConversationListCallback ? (GetConversationListCallback)iin : new Proxy(binder);
         }
      }

      @Override  // android.os.IInterface
      public IBinder asBinder() {
         return this;
      }

      /**
       * The nested checks act as a switch. Code 1 delivers a list, code 2 signals completion, and
       * the descriptor query answers with the string. Any other code falls through to Binder's
       * default.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code != 1) {
            if(code != 2) {
               if(code != 1598968902) {
                  return super.onTransact(code, data, reply, flags);
               }

               reply.writeString("io.rong.imlib.IGetConversationListWithProcessCallback");
               return true;
            }

            data.enforceInterface("io.rong.imlib.IGetConversationListWithProcessCallback");
            this.onComplete();
            reply.writeNoException();
            return true;
         }

         data.enforceInterface("io.rong.imlib.IGetConversationListWithProcessCallback");
         // createTypedArrayList reads the count written by writeTypedList and builds each element
         // with Conversation.CREATOR. A null list from the Proxy arrives as null, and an empty one
         // as an empty list.
         this.onConversationsReceived(data.createTypedArrayList(Conversation.CREATOR));
         reply.writeNoException();
         return true;
      }

      public static class Proxy implements GetConversationListCallback {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override  // android.os.IInterface
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override  // io.rong.imlib.GetConversationListCallback
         public void onComplete() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IGetConversationListWithProcessCallback");
               // Code 2 carries only the token, since onComplete has no arguments.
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

         @Override  // io.rong.imlib.GetConversationListCallback
         public void onConversationsReceived(List<Conversation> conversations) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("io.rong.imlib.IGetConversationListWithProcessCallback");
               // writeTypedList writes the size and then each Conversation's fields, so element
               // order is kept on the other side.
               data.writeTypedList(conversations);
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
      }
   }

   public abstract void onComplete() throws RemoteException;

   public abstract void onConversationsReceived(List<Conversation> conversations) throws RemoteException;
}
