/*
 * Implements the native create-discussion callback interface. It keeps the o0_2 result callback
 * and the member list given at construction as final fields; the list reference is stored, not
 * copied.
 */
package app.im.listener;

import io.rong.imlib.NativeObject;
import io.rong.imlib.o0_2;

import java.util.List;

public class DiscussionCreateCallback implements NativeObject.CreateDiscussionCallback {
    public final o0_2 callback;
    public final List members;

    public DiscussionCreateCallback(ImClient imClient, o0_2 resultCallback, String name, List usersList) {
        this.callback = resultCallback;
        this.members = usersList;
    }
}
