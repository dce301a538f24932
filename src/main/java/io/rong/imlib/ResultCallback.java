/*
 * Delivers either a parcelable RemoteModelWrap or a plain int result code across processes over
 * Binder under the descriptor io.rong.imlib.IResultCallback. The proxy sends onModelResult as
 * transaction 1 and onResultCode as transaction 2, and the stub's onTransact decodes each and
 * calls the subclass's matching method. A null model is carried as a presence flag, so the
 * receiving side gets null rather than an empty model.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.RemoteModelWrap;

public interface ResultCallback extends IInterface {

    void onResultCode(int code)throws RemoteException ;

    void onModelResult(RemoteModelWrap model) throws RemoteException;

    abstract class ResultCallbackStub extends Binder implements ResultCallback {
        public static final int NO_CODE = 0;

        public ResultCallbackStub() {
            this.attachInterface(this, "io.rong.imlib.IResultCallback");
        }

        /**
         * A null binder gives null; a binder registered in this process under the descriptor is
         * returned as itself; any other binder is wrapped in ResultCallbackProxy.
         */
        public static ResultCallback asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("io.rong.imlib.IResultCallback");
                return (ResultCallback)(localInterface != null && localInterface instanceof ResultCallback?(ResultCallback)localInterface:new ResultCallbackProxy(binder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                case 1:
                    data.enforceInterface("io.rong.imlib.IResultCallback");
                    RemoteModelWrap model = null;
                    // The leading int is a presence flag: 0 means null was sent, and any other
                    // value means the model's fields follow and CREATOR rebuilds them.
                    if (data.readInt() != 0) {
                        model = (RemoteModelWrap) RemoteModelWrap.CREATOR.createFromParcel(data);
                    }

                    // onModelResult may therefore receive null and must handle it.
                    this.onModelResult(model);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 2:
                    data.enforceInterface("io.rong.imlib.IResultCallback");
                    int resultCode = data.readInt();
                    this.onResultCode(resultCode);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 1598968902:
                    reply.writeString("io.rong.imlib.IResultCallback");
                    handled = true;
                    break;
                default:
                    // Other codes go to Binder's default handling.
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ResultCallbackProxy implements ResultCallback {
            public IBinder remote;
            public ResultCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onModelResult(RemoteModelWrap model) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IResultCallback");
                    // The flag written here must match the stub's read: 1 followed by the model's
                    // writeToParcel output, or 0 alone for null.
                    if (model != null) {
                        data.writeInt(1);
                        model.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Flags 0 makes a two-way call that waits for the remote onModelResult to
                    // finish.
                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if (!handled) {
                        int ignored = ResultCallbackStub.NO_CODE;
                    }

                    // readException rethrows any exception recorded in the reply and otherwise
                    // returns normally.
                    reply.readException();
                } finally {
                    // finally recycles both parcels even when transact throws RemoteException.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void onResultCode(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("io.rong.imlib.IResultCallback");
                    data.writeInt(code);
                    // Int results go out as transaction 2 with no presence flag, since a primitive
                    // cannot be null.
                    boolean handled = this.remote.transact(2, data, reply, 0);
                    if(!handled) {
                        int ignored = ResultCallbackStub.NO_CODE;
                    }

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
