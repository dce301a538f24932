// Stand-in for the IM SDK's scrambled c3_2 (the SDK is not served): what follows a message's file upload
// (app.messaging.MessageSendCallback posts it): the message goes to the server (RongCoreClient.u) with the push
// content and data it was sent with, and the held MessageCallback hears once that it went or failed.
package io.rong.imlib;

import app.messaging.MessageCallback;
import io.rong.imlib.model.Message;
import util.CallbackHolder;

public class c3_2 implements Runnable {
    private final RongCoreClient core;
    private final CallbackHolder<MessageCallback> holder;
    private final Message message;
    private final String pushContent;
    private final String pushData;

    public c3_2(RongCoreClient core, CallbackHolder<MessageCallback> holder, Message message, String pushContent, String pushData) {
        this.core = core;
        this.holder = holder;
        this.message = message;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    @Override
    public void run() {
        core.u(message, pushContent, pushData, new xc.v_2() {
            @Override
            public void a(Message m, IRongCoreEnum.CoreErrorCode errorCode) {
                MessageCallback callback = holder.callback;
                holder.callback = null;
                if (callback != null) callback.onError(m, errorCode);
            }

            @Override
            public void f(Message m) {
            }

            @Override
            public void i(Message m) {
                MessageCallback callback = holder.callback;
                holder.callback = null;
                if (callback != null) callback.onSuccess(m);
            }
        });
    }
}
