/*
 * Maps a binder to the SendReadReceiptMessageCallback type. asInterface returns a local object
 * registered under the descriptor when there is one, and otherwise wraps the binder in a Proxy.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SendReadReceiptMessageCallback extends IInterface {
   abstract class Stub extends Binder implements SendReadReceiptMessageCallback {
      public static SendReadReceiptMessageCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         }
         else {
            IInterface iin = binder.queryLocalInterface("io.rong.imlib.ISendReadReceiptMessageCallback");
            return iin != null && iin instanceof SendReadReceiptMessageCallback ? (SendReadReceiptMessageCallback)iin : new Proxy(binder);
         }
      }

      /**
       * Keeps the remote binder; its one operation, asBinder, hands that binder back.
       */
      public static class Proxy implements SendReadReceiptMessageCallback {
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
