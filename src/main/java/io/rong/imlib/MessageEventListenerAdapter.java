/*
 * Forwards the three xc.v_2 message events to a p0_2 listener, turning a core error code into a
 * RongIMClient.ErrorCode on the way; with a null listener each event is dropped.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class MessageEventListenerAdapter implements xc.v_2 {
    public final p0_2 listener;
    
    public MessageEventListenerAdapter(RongIMClient rongIMClient, p0_2 messageListener) {
        this.listener = messageListener;
    }
    
    @Override
    public void a(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        if (this.listener != null) {
            // The conversion goes through the numeric field a of the core code.
            this.listener.k(message, RongIMClient.ErrorCode.a(coreErrorCode.a));
        }
    }
    
    @Override
    public void f(Message message) {
        if (this.listener != null) {
            this.listener.f(message);
        }
    }
    
    @Override
    public void i(Message message) {
        if (this.listener != null) {
            this.listener.i(message);
        }
    }
}
