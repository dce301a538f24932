// Stand-in for the IM SDK's chat-room client (io.rong.imlib.chatroom.base.RongChatRoomClient), which the app
// does not use: only the chat-room event listener the SDK's ChatRoomEventListener reads.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.ChatRoomOperationCallback;
import io.rong.imlib.IRongCoreEnum;
import util.CallbackHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class RongChatRoomClient {
    /** Chat-room events (none are delivered in-process). */
    public interface EventListener {
    }

    public static final AtomicReference<EventListener> eventListenerRef = new AtomicReference<>();

    /** Hears the outcome of chat-room joins. */
    public interface ChatRoomListener {
        void onJoinSuccess(String roomId);

        void onJoinError(String roomId, IRongCoreEnum.CoreErrorCode code);
    }

    public static final AtomicReference<ChatRoomListener> listenerRef = new AtomicReference<>();

    /** Rejoins under way, by room id. */
    public final Map<String, RejoinTask> rejoinTasks = new ConcurrentHashMap<>();
    /** Rejoins scheduled after a failed join, by room id. */
    public final Map<String, RejoinTask> pendingRejoins = new ConcurrentHashMap<>();

    /** The answer to one join of a room: the caller's callback and the join's arguments. */
    public static class JoinCallback extends ChatRoomOperationCallback.ChatRoomOperationCallbackStub {
        public final RongChatRoomClient outer;
        public final CallbackHolder<Object> holder;
        public final String roomId;
        public final int mode;
        public final int type;
        public final int timeout;
        public final boolean rejoin;

        public JoinCallback(RongChatRoomClient outer, Object callback, String roomId, int mode, int type, int timeout, boolean rejoin) {
            this.outer = outer;
            this.holder = new CallbackHolder<>(callback, 1);
            this.roomId = roomId;
            this.mode = mode;
            this.type = type;
            this.timeout = timeout;
            this.rejoin = rejoin;
        }
    }

    /** Joins a room again with the first join's arguments; completed once that join succeeds. */
    public class RejoinTask implements Runnable {
        public final String roomId;
        public final int mode;
        public final int type;
        public final int timeout;
        public volatile boolean completed;

        public RejoinTask(String roomId, int mode, int type, int timeout) {
            this.roomId = roomId;
            this.mode = mode;
            this.type = type;
            this.timeout = timeout;
        }

        /** Moves from scheduled to under way; no chat-room service runs in-process to answer the join. */
        @Override
        public void run() {
            pendingRejoins.remove(roomId, this);
            rejoinTasks.put(roomId, this);
        }
    }
}
