/*
 * Adapts s0_2 results to a RongIMClient.h_2 callback. Errors become RongIMClient.ErrorCode values
 * built from the core code's field a, and results are handed on as a Message.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RecallMessageCallbackAdapter extends s0_2 {
    public final RongIMClient.h_2 callback;
    
    public RecallMessageCallbackAdapter(RongIMClient rongIMClient, RongIMClient.h_2 resultCallback) {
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
        // A result of any other type throws ClassCastException here, before the null-callback
        // check.
        Message message = (Message) result;
        if (this.callback != null) {
            this.callback.b(message);
        }
    }
}
