// Stand-in for the IM SDK's io.rong.imlib.RongCoreClient (the SDK is not served, nor its server): the IM
// client's core, run in the app's process with no native library. Members carry the SDK's scrambled names
// as the app calls them. It keeps the connected user's messages in a MessageStore and exchanges them through
// the in-process server stand-in (server.ImHub): sends go out on the worker handler k, answers come back on
// the main handler u. b is the service handle the SDK's own pieces call, served in-process (LocalService).
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import app.message.expansion.ExpansionUtils;
import io.rong.imlib.model.ConnectOption;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import server.ImHub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import static io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;

public final class RongCoreClient implements ImHub.Client {

    public static final class q_2 {
        public static final RongCoreClient a = new RongCoreClient();
    }

    /** A core that a callback of the SDK keeps (PushNotificationCallback reads its context). */
    public static final class ClientHolder {
        public RongCoreClient client;
    }

    /** The main thread's handler: every answer reaches the app through it. */
    public static final Handler u = new Handler(Looper.getMainLooper());
    /** Set when the app asked to connect. */
    public static boolean A;
    /** The open chat screen's receive listener. */
    public static b4_2 x;
    public static MessageExpansionListener B;
    /** The listeners that hear every incoming message (RongIMClient.addOnReceiveMessageListener). */
    static final List<b4_2> receivers = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Hears read receipts for what this user sent (RongIMClient.setReadReceiptListener). */
    static RongIMClient.g_2 readReceipts;

    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();

    public Context c;
    /** The app key; empty until init. */
    public String e;
    /** The connected user's id. */
    public String f;
    public volatile ConnectionStatus j = ConnectionStatus.UNCONNECTED;
    /** The worker handler. */
    public final Handler k;
    public a3_2 p;
    /** The connect time limit, while one runs. */
    public Timer s;
    public final a0_2 b = new LocalService();
    /** Media downloads under way, by message id: none in-process, where a file is served from where it is. */
    public final Map<Integer, Object> t = new ConcurrentHashMap<>();
    private final Map<String, MessageStore> stores = new HashMap<>();
    private MessageStore store;
    private final ImHub hub = ImHub.instance();

    private RongCoreClient() {
        HandlerThread worker = new HandlerThread("RongCoreClient");
        worker.start();
        k = new Handler(worker.getLooper());
    }

    /** Runs on the main thread. */
    public static void b(RongCoreClient core, Runnable runnable) {
        u.post(runnable);
    }

    /** Registers message types by their MessageTag, so that received messages of those types can be read. */
    public static void r(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag != null) TYPES.put(tag.value(), type);
        }
    }

    public void init(Context context, String appKey) {
        c = context.getApplicationContext();
        e = appKey;
        r(Arrays.asList(TextMessage.class, ImageMessage.class, HQVoiceMessage.class, SightMessage.class, GIFMessage.class,
                InformationNotificationMessage.class, ReadReceiptMessage.class, RecallNotificationMessage.class, RichContentMessage.class));
        // push on: the push configuration starts with the client, as the SDK's init task (app.messaging.ClientInitTask) does
        io.rong.push.RongPushClient.a(c, appKey, "");
    }

    /** Connects with the IM token; the answer goes to p. A token the server does not know gets RC_CONN_TOKEN_INCORRECT. */
    public void c(ConnectOption option, boolean reconnect) {
        j = ConnectionStatus.CONNECTING;
        k.post(() -> {
            String userId = hub.userOf(option.a);
            if (userId == null) {
                j = ConnectionStatus.TOKEN_INCORRECT;
                answer(callback -> callback.b(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                return;
            }
            if (f != null && !f.equals(userId)) hub.disconnect(f, this);
            f = userId;
            store = stores.computeIfAbsent(userId, id -> new MessageStore());
            answer(callback -> callback.a(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
            List<ImHub.Wire> waiting = hub.connect(userId, this);
            j = ConnectionStatus.CONNECTED;
            answer(callback -> callback.c(userId));
            for (int i = 0; i < waiting.size(); i++) {
                receive(waiting.get(i), waiting.size() - 1 - i, true);
            }
        });
    }

    /** Leaves the server; the user's stored messages stay for their next connect. */
    public void logout() {
        k.post(() -> {
            if (f != null) hub.disconnect(f, this);
            f = null;
            store = null;
            j = ConnectionStatus.UNCONNECTED;
        });
    }

    private interface Answer {
        void to(a3_2 callback);
    }

    private void answer(Answer answer) {
        a3_2 callback = p;
        if (callback != null) u.post(() -> answer.to(callback));
    }

    /** The connect time limit ran out (d3_2). */
    void timedOut() {
        if (j == ConnectionStatus.CONNECTING) {
            j = ConnectionStatus.TIMEOUT;
            answer(callback -> callback.b(IRongCoreEnum.ConnectionErrorCode.RC_CONNECT_TIMEOUT));
        }
    }

    /** Checks a message before it is sent: null when it may go. */
    public IRongCoreEnum.CoreErrorCode g(Message message) {
        if (message == null || message.m == null) return IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION;
        if (message.a_5 == null || TextUtils.isEmpty(message.b)) return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
        return ExpansionUtils.filterSendMessage(message);
    }

    public void t(Message message, String pushContent, String pushData, Object option, xc.v_2 callback) {
        u(message, pushContent, pushData, callback);
    }

    /**
     * Sends a message: it is stored as SENDING (when its type is kept) and reported to f, then goes to the
     * server; SENT and i follow, or FAILED and a with the server's refusal.
     */
    public void u(Message message, String pushContent, String pushData, xc.v_2 callback) {
        IRongCoreEnum.CoreErrorCode invalid = g(message);
        if (invalid != null) {
            if (callback != null) u.post(() -> callback.a(message, invalid));
            return;
        }
        k.post(() -> send(message, pushContent, callback));
    }

    private void send(Message message, String pushContent, xc.v_2 callback) {
        message.e = Message.MessageDirection.SEND;
        message.f = f;
        message.h = Message.SentStatus.SENDING;
        message.j = System.currentTimeMillis();
        if (store != null && message.d <= 0 && MessageStore.kept(message.m)) store.add(message);
        u.post(() -> {
            if (callback != null) callback.f(message);
            k.post(() -> transmit(message, pushContent, callback));
        });
    }

    /** Hands a stored outgoing message to the server, once the app has heard it is about to go. */
    private void transmit(Message message, String pushContent, xc.v_2 callback) {
        if (j != ConnectionStatus.CONNECTED) {
            message.h = Message.SentStatus.FAILED;
            if (callback != null) u.post(() -> callback.a(message, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        try {
            ImHub.Wire wire = hub.send(f, message.b, message.a_5.name(), message.l,
                    new String(message.m.encode(), StandardCharsets.UTF_8), pushContent);
            message.uId = wire.uid;
            message.j = wire.sentTime;
            message.h = Message.SentStatus.SENT;
            if (callback != null) u.post(() -> callback.i(message));
        } catch (ImHub.Refused refused) {
            message.h = Message.SentStatus.FAILED;
            if (callback != null) u.post(() -> callback.a(message, IRongCoreEnum.CoreErrorCode.a(refused.code)));
        }
    }

    /**
     * Sends a message with a file, with the push content the media callback carries: on this machine the file
     * is served from where it is, so its local uri is its served one.
     */
    public void x(Message message, xc.w0_2 media) {
        MediaMessageContent content = (MediaMessageContent) message.m;
        if (content.f == null) content.f = content.e;
        u(message, media.c, media.d, media);
    }

    /** Stores a message as received from senderId, without it coming through the server. */
    public void n(Conversation.ConversationType type, String targetId, String senderId, Message.b_2 receivedStatus,
                  MessageContent content, long sentTime, BaseCallback<? super Message> callback) {
        Message message = Message.a(targetId, type, content);
        message.f = senderId;
        message.e = Message.MessageDirection.RECEIVE;
        message.g = receivedStatus;
        message.j = sentTime;
        message.i = System.currentTimeMillis();
        keep(message, callback);
    }

    /** Stores a message as sent by this user, without sending it. */
    public void o(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                  MessageContent content, long sentTime, BaseCallback<? super Message> callback) {
        Message message = Message.a(targetId, type, content);
        message.f = f;
        message.e = Message.MessageDirection.SEND;
        message.h = sentStatus;
        message.j = sentTime;
        keep(message, callback);
    }

    private void keep(Message message, BaseCallback<? super Message> callback) {
        k.post(() -> {
            if (store == null) {
                if (callback != null) callback.notifyError(IRongCoreEnum.CoreErrorCode.BIZ_ERROR_DATABASE_ERROR);
                return;
            }
            store.add(message);
            if (callback != null) callback.notifySuccess(message);
        });
    }

    /** Sets the received status of a stored message (read, listened). */
    public void v(int messageId, Message.b_2 receivedStatus, BaseCallback<? super Boolean> callback) {
        k.post(() -> {
            Message message = store == null ? null : store.byId(messageId);
            if (message != null) message.g = receivedStatus;
            if (callback != null) callback.notifySuccess(message != null);
        });
    }

    /** Stores the sent status the message now carries. */
    public void w(Message message, BaseCallback<? super Boolean> callback) {
        k.post(() -> {
            Message stored = store == null || message == null ? null : store.byId(message.d);
            if (stored != null) stored.h = message.h;
            if (callback != null) callback.notifySuccess(stored != null);
        });
    }

    public void conversations(BaseCallback<? super List<Conversation>> callback) {
        k.post(() -> callback.notifySuccess(store == null ? new ArrayList<>() : store.conversations()));
    }

    public void clearUnread(Conversation.ConversationType type, String targetId, BaseCallback<? super Boolean> callback) {
        k.post(() -> {
            if (store != null) store.clearUnread(type, targetId);
            callback.notifySuccess(store != null);
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, BaseCallback<? super Boolean> callback) {
        k.post(() -> {
            if (store != null) store.remove(type, targetId);
            callback.notifySuccess(store != null);
        });
    }

    /** A conversation's stored messages older than oldestId (all when 0 or less), newest first. */
    public void history(Conversation.ConversationType type, String targetId, int oldestId, int count, BaseCallback<? super List<Message>> callback) {
        k.post(() -> callback.notifySuccess(store == null ? new ArrayList<>() : store.history(type, targetId, oldestId, count)));
    }

    /**
     * Asks the server for the conversation's messages sent before sentTime (0: now), newest first: those not
     * stored here yet, which are stored.
     */
    public void remoteHistory(Conversation.ConversationType type, String targetId, long sentTime, int count,
                              BaseCallback<? super List<Message>> callback) {
        k.post(() -> {
            if (store == null) {
                callback.notifyError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            List<Message> page = new ArrayList<>();
            for (ImHub.Wire wire : hub.history(f, targetId, sentTime, count)) {
                // what is stored here already is not returned again, as the SDK's remote history leaves it out
                if (store.byUid(wire.uid) != null) continue;
                Message message = read(wire, true);
                // status messages (read receipts) are not kept in history
                if (MessageStore.kept(message.m)) page.add(message);
            }
            callback.notifySuccess(page);
        });
    }

    /** Sets expansion entries of a sent or received message, on the server and here. */
    public void expand(String uid, Map<String, String> entries, BaseCallback<? super Boolean> callback) {
        k.post(() -> {
            if (hub.expand(uid, entries) == null) {
                callback.notifyError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            } else {
                callback.notifySuccess(true);
            }
        });
    }

    @Override
    public void received(ImHub.Wire wire) {
        k.post(() -> receive(wire, 0, false));
    }

    @Override
    public void expanded(ImHub.Wire wire) {
        k.post(() -> {
            Message message = stored(wire.uid);
            if (message == null) return;
            message.t = new HashMap<>(wire.expansion);
            MessageExpansionListener listener = B;
            if (listener != null) u.post(() -> listener.a(message.t, message));
        });
    }

    /** Takes a message from the server, and gives it to the receive listener. */
    private void receive(ImHub.Wire wire, int left, boolean offline) {
        Message message = read(wire, false);
        RongIMClient.g_2 receipts = readReceipts;
        if (message.m instanceof ReadReceiptMessage) {
            store.readBy(message.a_5, message.b, ((ReadReceiptMessage) message.m).e);
            if (receipts != null) u.post(() -> receipts.c(message));
        }
        b4_2 listener = x;
        u.post(() -> {
            for (b4_2 each : receivers) each.a(message, left, false, offline);
            if (listener != null) listener.a(message, left, false, offline);
        });
    }

    /** A message as this user sees it, kept when its type is kept; one this user sent counts as read. */
    private Message read(ImHub.Wire wire, boolean history) {
        boolean mine = wire.from.equals(f);
        Message message = new Message();
        message.a_5 = Conversation.ConversationType.valueOf(wire.type);
        boolean toUser = message.a_5 == Conversation.ConversationType.PRIVATE || message.a_5 == Conversation.ConversationType.SYSTEM;
        message.b = mine || !toUser ? wire.to : wire.from;
        message.f = wire.from;
        message.e = mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE;
        message.h = mine ? Message.SentStatus.SENT : null;
        message.g = new Message.b_2(history ? 1 : 0);
        message.j = wire.sentTime;
        message.i = System.currentTimeMillis();
        message.l = wire.objectName;
        message.uId = wire.uid;
        message.t = wire.expansion.isEmpty() ? null : new HashMap<>(wire.expansion);
        message.m = decode(wire.objectName, wire.content.getBytes(StandardCharsets.UTF_8));
        if (MessageStore.kept(message.m)) store.add(message);
        return message;
    }

    /** A body from its bytes: a registered type is read by its byte[] constructor, as the SDK reads it. */
    static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) return new UnknownMessage(data);
        try {
            return type.getConstructor(byte[].class).newInstance(data);
        } catch (ReflectiveOperationException unreadable) {
            return new UnknownMessage(data);
        }
    }

    /** The service handle, in this process: the calls it has no part for here are refused as a lost service would be. */
    private final class LocalService implements a0_2 {

        @Override
        public void X(Message message, String pushContent, String pushData, u0_2 callback) {
            x(message, new xc.w0_2(RongCoreClient.this, new xc.v_2() {
                @Override
                public void a(Message m, IRongCoreEnum.CoreErrorCode errorCode) {
                    report(() -> callback.l(m, errorCode.a));
                }

                @Override
                public void f(Message m) {
                    report(() -> callback.f(m));
                }

                @Override
                public void i(Message m) {
                    report(() -> callback.g(m));
                }
            }, pushContent, pushData));
        }

        @Override
        public Message p(Message message) {
            if (store == null) {
                message.d = IRongCoreEnum.CoreErrorCode.BIZ_ERROR_DATABASE_ERROR.a;
            } else {
                store.add(message);
            }
            return message;
        }

        @Override
        public String I(int key) throws RemoteException {
            throw new RemoteException("no setting " + key + " in-process");
        }

        /** There is no navigation in-process, so no log upload url. */
        @Override
        public String n0() throws RemoteException {
            throw new RemoteException("no navigation in-process");
        }

        /** Files are not downloaded in-process, so there is none to cancel. */
        @Override
        public void f0(h0_2 callback) throws RemoteException {
            callback.c();
        }

        @Override
        public void y0(int code, String tag, String message, String extra, long time) {
            io.rong.common.fwlog.FwLog.c(3, code, tag, "message|extra|time", message, extra, time);
        }

        @Override
        public int o0() throws RemoteException {
            throw new RemoteException("no group read receipts in-process");
        }

        /** The group read receipt info of each message, by its server id (the SDK's database column). */
        private final Map<String, String> receiptInfos = new ConcurrentHashMap<>();

        @Override
        public Message m0(String messageUId) {
            return stored(messageUId);
        }

        @Override
        public void c0(String messageUId, String receiptInfo) {
            receiptInfos.put(messageUId, receiptInfo);
        }
    }

    private interface Remote {
        void call() throws RemoteException;
    }

    private static void report(Remote call) {
        try {
            call.call();
        } catch (RemoteException ignored) {
        }
    }

    /** Sends a message that is stored already (io.rong.imlib.SendMessageCallback), as the options say. */
    public void doSendMessage(Message message, app.messaging.MessageSendOptions options) {
        u(message, options.pushContent, options.pushData, options.callback);
    }

    /** Marks this user's sent messages of the conversation read up to sentTime (c_2.f, a read receipt's update). */
    void readBy(Conversation.ConversationType type, String targetId, long sentTime) {
        if (store != null) store.readBy(type, targetId, sentTime);
    }

    // The SDK's receive task (MessageReceiveTask): its extension modules, the conversation listener slot,
    // the object names not handed on, the receive listener, and commands on stored messages.
    public static final class ExtensionModules {
        public final Map<IMLibExtensionModule, List<Class<? extends MessageContent>>> moduleMessageTypes = new ConcurrentHashMap<>();
    }

    public final ExtensionModules extensionModules = new ExtensionModules();
    public static ReadReceiptHandler coreListener;
    public final java.util.Set<String> pendingIds = ConcurrentHashMap.newKeySet();
    public static app.messaging.MessageInterceptor messageInterceptor;

    /** Finds the stored message with this server id, on the worker, and hands it to the command's callback. */
    public void handleCommand(String messageUId, s0_2<Message> command) {
        k.post(() -> {
            Message found = stored(messageUId);
            if (found == null) command.c(IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION);
            else command.a(found);
        });
    }

    public void delete(Message message) {
        if (store != null) store.delete(message);
    }

    /** The stored message with this server id, or null (none, or no user connected). */
    private Message stored(String uid) {
        return store == null ? null : store.byUid(uid);
    }
}
