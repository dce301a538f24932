// Stand-in for the IM SDK's cache.ExpireTask: drops a conversation's typing entry from the ReceiptCache when
// it expires.
package cache;

import io.rong.imlib.model.Conversation;

public class ExpireTask implements Runnable {
    private final ReceiptCache cache;
    private final String key;

    public ExpireTask(ReceiptCache cache, String key, String senderId, String channelId,
                      Conversation.ConversationType type, String targetId) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void run() {
        cache.entries.remove(key);
    }
}
