// Stand-in for the IM SDK's scrambled c_2, its channel client: e_2.a is the one instance; a is the handler its
// tasks run on (the core's worker); e checks a conversation is one history can be asked of; f updates read receipts.
package io.rong.imlib;

import android.os.Handler;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;

public class c_2 {

    public static final class e_2 {
        public static final c_2 a = new c_2();
    }

    public final Handler a = RongCoreClient.q_2.a.k;

    public boolean e(Conversation.ConversationType type, String targetId, String channelId) {
        return type != null && !TextUtils.isEmpty(targetId) && targetId.length() <= 64;
    }

    /** Updates the receipt status of the conversation's sent messages up to sentTime, on the worker; then answers done. */
    public void f(Conversation.ConversationType type, String targetId, String channelId, long sentTime, s0_2<Boolean> done) {
        a.post(() -> {
            RongCoreClient.q_2.a.readBy(type, targetId, sentTime);
            done.a(true);
        });
    }

    /** Clears the conversation's unread count (read up to sentTime); answers done, when given. */
    public void clearUnreadStatus(Conversation.ConversationType type, String targetId, String channelId, long sentTime, s0_2<Boolean> done) {
        RongCoreClient.q_2.a.clearUnread(type, targetId, done != null ? done : new s0_2.c_2());
    }
}
