/*
 * Cancels every queued call registered under a tag and reports the outcome through the given
 * callback. tagQueues maps each tag to its pending calls, and cancelByTag holds the instance lock
 * while reading, clearing and removing its entry.
 */
package http.dispatch;

import callback.ResultCallback;
import io.rong.imlib.f1_2$e4;
import io.rong.imlib.h0_2;

import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class UploadCancelManager {
    public ExecutorService executor;
    public final Map<String, Deque<CallEnqueuer.AsyncCall>> tagQueues = new HashMap();

    public UploadCancelManager() {
    }

    /**
     * self must be an f1_2$e4 or the cast throws. An unknown tag calls callback.a(-3) and leaves
     * the map unchanged; a known tag has each call cancelled, its queue cleared and removed, then
     * calls callback.c(). A null val$a skips the callback, and exceptions from it go to
     * listener.val$b.c2.
     */
    public synchronized void cancelByTag(String tag, ResultCallback self) {
        if (!this.tagQueues.containsKey(tag)) {
            f1_2$e4 listener = (f1_2$e4) self;
            h0_2 callback = listener.val$a;
            if (callback != null) {
                try {
                    callback.a(-3);
                } catch (Exception e) {
                    listener.val$b.c2(e);
                }
            }
        } else {
            Deque<CallEnqueuer.AsyncCall> deque = this.tagQueues.get(tag);
            for (CallEnqueuer.AsyncCall call : deque) {
                call.cancel();
            }

            deque.clear();
            this.tagQueues.remove(tag);
            f1_2$e4 listener = (f1_2$e4) self;
            h0_2 callback = listener.val$a;
            if (callback != null) {
                try {
                    callback.c();
                } catch (Exception e) {
                    listener.val$b.c2(e);
                }
            }
        }

    }
}
