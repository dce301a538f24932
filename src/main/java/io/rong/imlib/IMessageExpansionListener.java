/*
 * Dispatches incoming Binder transactions that report message-expansion changes to the listener
 * registered in RongCoreClient.B. A caller turns an IBinder into this interface with
 * Stub.asInterface. Transaction 1 carries a map and an optional Message, and transaction 2 carries
 * a string list and an optional Message. Both are unmarshalled in a fixed order and passed to the
 * d_2 object held by the registered k3_2. Proxy only wraps a remote binder and declares no
 * transaction methods.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.MessageExpansionListener;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;

public interface IMessageExpansionListener extends IInterface {
    public static abstract class Stub extends Binder implements IMessageExpansionListener {
        public Stub() {
            // Registering the descriptor here lets queryLocalInterface return this object
            // in-process, so asInterface skips the Proxy for local callers.
            attachInterface(this, "io.rong.imlib.IMessageExpansionListener");
        }

        /**
         * Returns null for a null binder, the local object when the descriptor matches an
         * IMessageExpansionListener in this process, and otherwise a new Proxy around the binder.
         */
        public static IMessageExpansionListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("io.rong.imlib.IMessageExpansionListener");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IMessageExpansionListener)) ? new Proxy(iBinder) : (IMessageExpansionListener) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Starts as null so that a transaction whose presence flag is 0 forwards a null
            // Message.
            Message message = null;
            if (code == 1) {
                data.enforceInterface("io.rong.imlib.IMessageExpansionListener");
                // The read order (map, then an int flag, then the Message) must match the sender's
                // write order, or the fields would be misread.
                HashMap readHashMap = data.readHashMap(getClass().getClassLoader());
                // A nonzero int marks that a Message was parcelled; 0 leaves message null without
                // reading further.
                if (data.readInt() != 0) {
                    message = Message.CREATOR.createFromParcel(data);
                }
                // With no registered listener, or a null field a on it, the data is read and then
                // dropped, and the call still returns success.
                MessageExpansionListener listener = RongCoreClient.B;
                if (listener != null) {
                    RongIMClient.d_2 expansionListener = ((k3_2) listener).a;
                    if (expansionListener != null) {
                        expansionListener.a(readHashMap, message);
                    }
                }
                // Reports success to the caller whether or not a listener received the data.
                reply.writeNoException();
                return true;
            } else if (code != 2) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("io.rong.imlib.IMessageExpansionListener");
                return true;
            } else {
                data.enforceInterface("io.rong.imlib.IMessageExpansionListener");
                // For code 2 the payload is a list of strings rather than a map, followed by the
                // same optional-Message flag.
                ArrayList<String> createStringArrayList = data.createStringArrayList();
                if (data.readInt() != 0) {
                    message = Message.CREATOR.createFromParcel(data);
                }
                MessageExpansionListener listener = RongCoreClient.B;
                if (listener != null) {
                    RongIMClient.d_2 expansionListener = ((k3_2) listener).a;
                    if (expansionListener != null) {
                        // Passes the list and message to b, while code 1 goes to a.
                        expansionListener.b(createStringArrayList, message);
                    }
                }
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements IMessageExpansionListener {
            /**
             * The remote binder that this proxy stands for, returned unchanged by asBinder.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
