// Stand-in for the IM SDK's scrambled z3_2: passes the report of one send to the app's SendCallback (which may
// be null): from the core (xc.v_2: f stored, i sent, a failed) and from the SDK's media send task (g3_2),
// which holds it as the SendCallback itself.
package io.rong.imlib;

import app.messaging.SendCallback;
import io.rong.imlib.model.Message;

public class z3_2 implements xc.v_2, SendCallback {
    private final SendCallback callback;

    public z3_2(RongIMClient client, SendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        onError(message, errorCode);
    }

    @Override
    public void f(Message message) {
        onAttached(message);
    }

    @Override
    public void i(Message message) {
        onSuccess(message);
    }

    @Override
    public void onAttached(Message message) {
        if (callback != null) callback.onAttached(message);
    }

    @Override
    public void onSuccess(Message message) {
        if (callback != null) callback.onSuccess(message);
    }

    @Override
    public void onSent(Message message) {
        if (callback != null) callback.onSent(message);
    }

    @Override
    public void onSaved(Message message) {
        if (callback != null) callback.onSaved(message);
    }

    @Override
    public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        if (callback != null) callback.onError(message, errorCode);
    }

    @Override
    public void onProgress(Message message, int progress) {
        if (callback != null) callback.onProgress(message, progress);
    }

    @Override
    public void onCanceled(Message message) {
        if (callback != null) callback.onCanceled(message);
    }
}
