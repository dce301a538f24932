// Stand-in for the IM SDK's io.rong.imlib.RongIMClient (the SDK is not served): the app-facing client,
// with the SDK's scrambled nested names as the app calls them. Its work is done by RongCoreClient, in the
// app's process; results reach the callbacks on the main thread.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RongIMClient {

    public static final class k_2 {
        public static final RongIMClient a = new RongIMClient();
    }

    public static RongIMClient getInstance() {
        return k_2.a;
    }

    /** Starts the client for the app key: the message store, the built-in message types. */
    public static void init(Context context, String appKey) {
        RongCoreClient.q_2.a.init(context, appKey);
    }

    /** Adds a listener that hears every incoming message, besides the open chat screen's (RongCoreClient.x). */
    public static void addOnReceiveMessageListener(f_2 listener) {
        RongCoreClient.receivers.add(new b4_2(listener));
    }

    /** Sets the listener for read receipts of what this user sent. */
    public static void setReadReceiptListener(g_2 listener) {
        RongCoreClient.readReceipts = listener;
    }

    /** Disconnects and stops getting this user's messages (on logout). */
    public void logout() {
        RongCoreClient.q_2.a.logout();
    }

    public enum ErrorCode {
        UNKNOWN, IPC_DISCONNECT, PARAMETER_ERROR, REJECTED_BY_BLACKLIST, RC_CONN_USER_BLOCKED, RC_DISCONN_USER_BLOCKED,
        RC_NET_UNAVAILABLE, BIZ_ERROR_DATABASE_ERROR, RC_MESSAGE_CANT_EXPAND, RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED;

        /** The code's number, as the core has it. */
        public final int a;
        /** The code's message. */
        public final String b;

        ErrorCode() {
            a = IRongCoreEnum.CoreErrorCode.valueOf(name()).a;
            b = name();
        }

        public static ErrorCode a(int code) {
            for (ErrorCode value : values()) {
                if (value.a == code) return value;
            }
            return UNKNOWN;
        }
    }

    public enum ConnectionErrorCode { UNKNOWN, RC_CONNECT_TIMEOUT, RC_CONN_TOKEN_INCORRECT, RC_CONN_USER_BLOCKED, RC_CONNECTION_EXIST, CLIENT_NOT_INIT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public interface ConnectionStatusListener {
    }

    /** Connect callback: c on success with the user id, b on failure, a when the local store is open. */
    public abstract static class c_2 {
        public abstract void c(String userId);

        public abstract void b(ConnectionErrorCode errorCode);

        public abstract void a(DatabaseOpenStatus status);
    }

    /** Message expansion listener: a when entries were set, b when keys were removed. */
    public interface d_2 {
        void a(Map<String, String> expansion, Message message);

        void b(List<String> keys, Message message);
    }

    /** Receive listener: b for each message, with how many more are left in the batch and whether it came while offline. */
    public abstract static class f_2 {
        public abstract boolean b(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Read receipt listener: c for a private read receipt. */
    public interface g_2 {
        void c(Message message);

        void b(Conversation.ConversationType type, String targetId, String messageUId);

        void a(Conversation.ConversationType type, String targetId, String messageUId, HashMap<String, Long> readers);
    }

    /** Result callback: b with the result, a with the error. */
    public abstract static class h_2<T> {
        public abstract void b(T result);

        public abstract void a(ErrorCode errorCode);
    }

    /** Send listener: c sent, d failed, f received, e progress. */
    public abstract static class i_2 {
        public abstract void c(Message message);

        public abstract void d(Message message, ErrorCode errorCode);

        public abstract void f(Message message);

        public abstract void e(Message message, int progress);
    }

    public void getConversationList(h_2<List<Conversation>> callback) {
        RongCoreClient.q_2.a.conversations(new ConversationListCallback(this, callback));
    }

    /** Clears the unread count of a conversation. */
    public void a(Conversation.ConversationType type, String targetId, h_2<Boolean> callback) {
        RongCoreClient.q_2.a.clearUnread(type, targetId, new ConnectionCallbackAdapter(this, callback));
    }

    /** Removes a conversation from the list; its messages stay. */
    public void b(Conversation.ConversationType type, String targetId, h_2<Boolean> callback) {
        RongCoreClient.q_2.a.removeConversation(type, targetId, new ConnectionCallbackAdapter(this, callback));
    }
    /** The app's connect result callback, as ClientCallbackWrapper holds it. */
    public abstract static class ConnectResultCallback {
    }

    /** The app's conversation listener, as ListenerBridge holds it. */
    public interface ConversationListener {
        void onReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId, HashMap<String, Long> readers);
    }

    /** Receive listener of the readable API: each message with how many are left. */
    public interface MessageReceiveListener {
        void onMessageReceived(Message message, int left);
    }

    /** Receive listener that also gets whether the message came in a package and while offline. */
    public interface ExtendedReceiveListener extends MessageReceiveListener {
        void onMessageReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
    /** Send listener of the readable API: saved, progress, sent, failed. */
    public interface MessageSendListener {
        void onSuccess(Message message);

        void onError(Message message, ErrorCode errorCode);

        void onProgress(Message message, int progress);

        void onSaved(Message message);
    }
}
