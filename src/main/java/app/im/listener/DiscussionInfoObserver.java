/*
 * Another discussion-info listener implementation; it stores just the o0_2 result callback handed
 * to its constructor.
 */
package app.im.listener;

import io.rong.imlib.NativeObject;
import io.rong.imlib.o0_2;

public class DiscussionInfoObserver implements NativeObject.DiscussionInfoListener {

    public final o0_2 callback;

    public DiscussionInfoObserver(ImClient imClient, o0_2 resultCallback) {
        this.callback = resultCallback;
    }
}
