// Stand-in for the IM SDK's scrambled q0_2 (part of the IM client stand-in, see RongCoreClient): the service's
// answer to cancelling every media download (app.messaging.CancelDownloadTask), reported once to the holder's
// callback, which is then cleared.
package io.rong.imlib;

import android.os.IBinder;

import util.CallbackHolder;

public class q0_2 implements h0_2 {
    private final CallbackHolder<?> holder;

    public q0_2(CallbackHolder<?> holder) {
        this.holder = holder;
    }

    @Override
    public void a(int errorCode) {
        BaseCallback<?> callback = (BaseCallback<?>) holder.callback;
        holder.callback = null;
        if (callback != null) callback.notifyError(IRongCoreEnum.CoreErrorCode.a(errorCode));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c() {
        BaseCallback<Object> callback = (BaseCallback<Object>) holder.callback;
        holder.callback = null;
        if (callback != null) callback.notifySuccess(null);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
