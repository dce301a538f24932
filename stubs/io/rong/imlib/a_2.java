// Stand-in for the IM SDK's scrambled a_2: the task that asks the server for a conversation's messages sent
// before sentTime (0: now), newest first; the holder's callback gets them once.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import util.CallbackHolder;

public class a_2 implements Runnable {
    private final CallbackHolder<? extends BaseCallback> holder;
    private final Conversation.ConversationType type;
    private final String targetId;
    private final long sentTime;
    private final int count;

    public a_2(c_2 channel, CallbackHolder<? extends BaseCallback> holder, Conversation.ConversationType type, String targetId,
               String channelId, long sentTime, int count) {
        this.holder = holder;
        this.type = type;
        this.targetId = targetId;
        this.sentTime = sentTime;
        this.count = count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        BaseCallback callback = holder.callback;
        holder.callback = null;
        if (callback != null) RongCoreClient.q_2.a.remoteHistory(type, targetId, sentTime, count, callback);
    }
}
