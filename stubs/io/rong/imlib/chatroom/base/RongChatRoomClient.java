// Stand-in for the IM SDK's chat-room client (io.rong.imlib.chatroom.base.RongChatRoomClient), which the app
// does not use: only the chat-room event listener the SDK's ChatRoomEventListener reads.
package io.rong.imlib.chatroom.base;

import java.util.concurrent.atomic.AtomicReference;

public class RongChatRoomClient {
    /** Chat-room events (none are delivered in-process). */
    public interface EventListener {
    }

    public static final AtomicReference<EventListener> eventListenerRef = new AtomicReference<>();
}
