// Stand-in for the IM SDK's cache.ReceiptCache: who is typing in which conversation (the receive task,
// io.rong.imlib.MessageReceiveTask, keeps it): entries by conversation key, each its typers by user id; an
// entry expires delay ms after it is made (ExpireTask on handler). types are the conversation types it covers.
package cache;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.ReceiptEntry;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReceiptCache {
    public static final List<Conversation.ConversationType> types = Arrays.asList(
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);

    public static final class ReceiptCacheHolder {
        public static final ReceiptCache INSTANCE = new ReceiptCache();
    }

    public volatile boolean enabled = true;
    public final Map<String, LinkedHashMap<String, ReceiptEntry>> entries = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delay = 6000L;
}
