// Stand-in for the IM SDK's scrambled z3_2: hands the core's report of one send to the app's SendCallback
// (which may be null).
package io.rong.imlib;

import app.messaging.SendCallback;
import io.rong.imlib.model.Message;

public class z3_2 implements xc.v_2 {
    private final SendCallback callback;

    public z3_2(RongIMClient client, SendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        if (callback != null) callback.onError(message, errorCode);
    }

    @Override
    public void f(Message message) {
        if (callback != null) callback.onAttached(message);
    }

    @Override
    public void i(Message message) {
        if (callback != null) callback.onSuccess(message);
    }
}
