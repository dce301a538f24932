/*
 * Adapts an OperationCallback binder stub to an ErrorCallback kept in a shared CallbackHolder.
 * onResult posts an ErrorRunnable built from the callback and the error code through
 * RongCoreClient.u, and onFinish calls onFinish directly. Each clears the holder after delivering,
 * so a second call finds it null and does nothing.
 */
package io.rong.imlib;

import java.util.Objects;

import io.rong.imlib.ErrorCallback;
import rongcallbacks.ErrorRunnable;
import util.CallbackHolder;

public class ChatRoomJoinCallback extends OperationCallback.OperationCallbackStub {

    public CallbackHolder holder;

    public ChatRoomJoinCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(final int errorCode) {
        Object callback = holder.callback;
        if (callback != null) {
            ErrorCallback errorCallback = (ErrorCallback) callback;
            // Throws before posting if the core has no instance, and the callback is then not
            // cleared.
            Objects.requireNonNull(RongCoreClient.q_2.a);
            RongCoreClient.u.post(new ErrorRunnable(errorCallback, errorCode));
            holder.callback = null;
        }
    }

    @Override
    public void onFinish() {
        Object callback = holder.callback;
        if (callback != null) {
            ((ErrorCallback) callback).onFinish();
            holder.callback = null;
        }
    }
}
