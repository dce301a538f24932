// Stand-in for the IM SDK's scrambled xc.e_2: the task that reads a page of a conversation's stored messages:
// older than oldestId (all when 0 or less), newest first, at most count.
package xc;

import io.rong.imlib.BaseCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.c_2;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class e_2 implements Runnable {
    private final BaseCallback<? super List<Message>> callback;
    private final Conversation.ConversationType type;
    private final String targetId;
    private final int oldestId;
    private final int count;

    public e_2(c_2 channel, BaseCallback<? super List<Message>> callback, Conversation.ConversationType type, String targetId,
               String channelId, int oldestId, int count) {
        this.callback = callback;
        this.type = type;
        this.targetId = targetId;
        this.oldestId = oldestId;
        this.count = count;
    }

    @Override
    public void run() {
        RongCoreClient.q_2.a.history(type, targetId, oldestId, count, callback);
    }
}
