/*
 * Bridges s0_2 to RongIMClient.h_2: b maps the core error's field a to RongIMClient.ErrorCode, and
 * d delivers the result as a Message.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class SendMessageCallbackAdapter extends s0_2 {
    public final RongIMClient.h_2 callback;
    
    public SendMessageCallbackAdapter(RongIMClient rongIMClient, RongIMClient.h_2 resultCallback) {
        this.callback = resultCallback;
    }
    
    @Override
    public void b(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        if (this.callback != null) {
            this.callback.a(RongIMClient.ErrorCode.a(coreErrorCode.a));
        }
    }
    
    @Override
    public void d(Object result) {
        // The cast runs even when callback is null, so a non-Message result throws
        // ClassCastException either way.
        Message message = (Message) result;
        if (this.callback != null) {
            this.callback.b(message);
        }
    }
}
