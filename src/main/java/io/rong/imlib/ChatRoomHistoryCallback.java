package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that delivers a chat room history result code through transaction 2.
 */
public interface ChatRoomHistoryCallback extends IInterface {

    void onHistoryResult(int code)throws RemoteException ;

    abstract class ChatRoomHistoryCallbackStub extends Binder implements ChatRoomHistoryCallback {
        public static final int NO_CODE = 0;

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
                    // The token must match the descriptor the receiving stub enforces. It is not
                    // the same string as this interface's name.
                    data.writeInterfaceToken("io.rong.imlib.IChatRoomHistoryMessageCallback");
                    data.writeInt(output);
                    boolean handled = this.remote.transact(2, data, reply, 0);
                    if(!handled) {
                        int ignored = ChatRoomHistoryCallbackStub.NO_CODE;
                    }

                    // Rethrows a remote failure; both parcels are recycled in finally whatever
                    // happens.
                    reply.readException();
                } finally {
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
