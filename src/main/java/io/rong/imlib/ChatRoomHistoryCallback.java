/*
 * Defines a cross-process callback that carries one int result over Android Binder under the
 * descriptor io.rong.imlib.IChatRoomHistoryMessageCallback. A caller holding a remote IBinder
 * wraps it in the proxy, whose onHistoryResult packs the int into a Parcel and sends transaction
 * 2. In the receiving process the abstract stub's onTransact unpacks it and calls the subclass's
 * onHistoryResult. Proxy and stub must agree on the descriptor, the code 2 and the single-int
 * layout.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ChatRoomHistoryCallback extends IInterface {

    void onHistoryResult(int code)throws RemoteException ;

    abstract class ChatRoomHistoryCallbackStub extends Binder implements ChatRoomHistoryCallback {
        public static final int NO_CODE = 0;

        public ChatRoomHistoryCallbackStub() {
            this.attachInterface(this, "io.rong.imlib.IChatRoomHistoryMessageCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if(code == 2) {
                // enforceInterface checks the token the proxy wrote first and throws
                // SecurityException on a mismatch, so the int is read only from a matching caller.
                data.enforceInterface("io.rong.imlib.IChatRoomHistoryMessageCallback");
                this.onHistoryResult(data.readInt());
                reply.writeNoException();
                return true;
            } else if(code == 1598968902) {
                reply.writeString("io.rong.imlib.IChatRoomHistoryMessageCallback");
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class ChatRoomHistoryCallbackProxy implements ChatRoomHistoryCallback {
            public IBinder remote;
            public ChatRoomHistoryCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onHistoryResult(int output) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IChatRoomHistoryMessageCallback");
                    data.writeInt(output);
                    // Flags 0 makes this a blocking two-way call, so the proxy waits until the
                    // stub has run onHistoryResult and written its reply.
                    boolean handled = this.remote.transact(2, data, reply, 0);
                    if(!handled) {
                        int ignored = ChatRoomHistoryCallbackStub.NO_CODE;
                    }

                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
