// Stand-in for the IM SDK's scrambled b3_2: what follows storing an outgoing message with a file: it is marked
// SENDING and sent (RongCoreClient.x) with the media callback; a failed store goes to the send callback.
package io.rong.imlib;

import app.messaging.IgnoreResultCallback;
import io.rong.imlib.model.Message;

public class b3_2 extends s0_2<Message> {
    private final RongCoreClient core;
    private final xc.v_2 callback;
    private final xc.w0_2 media;

    public b3_2(RongCoreClient core, s0_2<?> ignored, xc.v_2 callback, xc.w0_2 media) {
        this.core = core;
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void d(Message message) {
        message.h = Message.SentStatus.SENDING;
        core.w(message, new IgnoreResultCallback(core));
        core.x(message, media);
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode errorCode) {
        if (callback != null) callback.a(null, errorCode);
    }
}
