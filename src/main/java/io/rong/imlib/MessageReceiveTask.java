/*
 * Processes one incoming message through ordered stages, each able to stop it. Messages with null
 * content are dropped; the rest are offered to the ListenerRegistry interceptors and, if none
 * claims them, to extension modules registered for the content class. Unclaimed messages then
 * update the shared ReceiptCache of typing senders and go through command handling for read
 * receipts, sync-read status, receipt requests and responses, recall, block and destruction. Only
 * other content, and only when received.l is absent from pendingIds, reaches
 * RongCoreClient.messageInterceptor.
 */
package io.rong.imlib;

import android.text.TextUtils;

import cache.ExpireTask;
import cache.ReceiptCache;
import callback.BlockCallback;
import io.rong.imlib.ReadReceiptHandler;
import callback.DestructionCallback;
import app.messaging.MessageInterceptor;
import callback.ReadReceiptCallback;
import callback.RecallCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.typingmessage.TypingStatusMessage;
import io.rong.message.BlockMessage;
import io.rong.message.DestructionCmdMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.ReadReceiptRequestMessage;
import io.rong.message.ReadReceiptResponseMessage;
import io.rong.message.RecallCommandMessage;
import io.rong.message.SyncReadStatusMessage;
import io.rong.imlib.ImLog;
import io.rong.imlib.ReceiptEntry;
import text.KeyBuilder;
import io.rong.imlib.StringBuilderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageReceiveTask implements Runnable {
    public final RongCoreClient$ReceiveEnvelope receiver;
    public final Message message;
    public final boolean needsAck;
    public final boolean offline;
    public final int position;
    public final int totalCount;

    public MessageReceiveTask(RongCoreClient$ReceiveEnvelope receiveEnvelope, Message message, boolean needsAck, boolean offline, int position, int totalCount) {
        this.receiver = receiveEnvelope;
        this.message = message;
        this.needsAck = needsAck;
        this.offline = offline;
        this.position = position;
        this.totalCount = totalCount;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean intercepted;
        boolean handledByModule;
        // Later stages call getClass and instanceof on this content, so the message is dropped
        // before any interceptor sees it.
        if (this.message.m == null) {
            ImLog.warn("RongCoreClient", "message content is null. Return directly!");
            return;
        }
        if (!this.needsAck) {
            ImLog.info("RongCoreClient",
                    StringBuilderUtil.create("onReceived : ").append(this.message.b).append(" ").append(this.message.l)
                    .append(", sender = ").append(this.message.f).append(", uid = ").append(this.message.uId)
                    .append(", offline:").append(this.offline).toString());
        }
        // The stages below read these locals, while the final dispatch reads the instance fields;
        // both hold the same values.
        RongCoreClient rongCoreClient = this.receiver.this$0;
        Message received = this.message;
        int position = this.position;
        boolean needsAck = this.needsAck;
        boolean offline = this.offline;
        int totalCount = this.totalCount;
        // These two values are used only by the receipt request and response branches, which stop
        // when the version read from rongCoreClient.b maps to GROUP_READ_RECEIPT_V2.
        IRongCoreEnum.CoreErrorCode errorCode = IRongCoreEnum.CoreErrorCode.RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT;
        ReadReceiptV2Manager.GroupReadReceiptVersion groupReadReceiptVersion = ReadReceiptV2Manager.GroupReadReceiptVersion.GROUP_READ_RECEIPT_V2;
        Conversation.ConversationType discussionType = Conversation.ConversationType.DISCUSSION;
        Conversation.ConversationType groupType = Conversation.ConversationType.GROUP;
        Message.MessageDirection sendDirection = Message.MessageDirection.SEND;
        // Interceptors are tried in list order and the first to return true ends the scan;
        // iterating a copy-on-write snapshot means registration from another thread cannot throw
        // here.
        Iterator<ListenerRegistry.MessageInterceptor> it = ListenerRegistry.interceptors.iterator();
        while (true) {
            if (it.hasNext()) {
                if (it.next().onIntercept(received, position, offline, totalCount)) {
                    intercepted = true;
                    break;
                }
            } else {
                intercepted = false;
                break;
            }
        }
        if (!intercepted) {
            // Modules are asked only when no interceptor claimed the message, and only if their
            // registered list contains the content's exact runtime class, so a subclass of a
            // listed type does not match. The first module returning true ends the loop.
            Iterator<Map.Entry<IMLibExtensionModule, List<Class<? extends MessageContent>>>> moduleIterator = rongCoreClient.extensionModules.moduleMessageTypes.entrySet().iterator();
            handledByModule = false;
            while (true) {
                if (moduleIterator.hasNext()) {
                    Map.Entry<IMLibExtensionModule, List<Class<? extends MessageContent>>> next = moduleIterator.next();
                    if (next.getValue().contains(received.m.getClass())) {
                        handledByModule = next.getKey().onReceivedMessage(received, position, offline, totalCount);
                        if (handledByModule) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        } else {
            handledByModule = false;
        }
        // intercepted or module-handled messages are never passed on to the receive listener
        boolean consumed = true;
        // Past this check consumed stays true for every command type, and typing messages return
        // early; only the final else can clear it.
        if (!intercepted && !handledByModule) {
            List<Conversation.ConversationType> types = ReceiptCache.types;
            ReceiptCache receiptCache = ReceiptCache.ReceiptCacheHolder.INSTANCE;
            boolean enabled = receiptCache.enabled;
            // With the cache disabled this block is skipped, so a typing message is not returned
            // early and, matching no command type, reaches the pendingIds check in the final else.
            if (enabled) {
                MessageContent typingContent = received.m;
                if ((typingContent instanceof TypingStatusMessage) && enabled) {
                    // A typing message whose sender equals RongCoreClient.q_2.a.f is not cached,
                    // yet still ends below without dispatch.
                    if (!received.f.equals(RongCoreClient.q_2.a.f)) {
                        Conversation.ConversationType conversationType = received.a_5;
                        String targetId = received.b;
                        String channelId = received.c;
                        String typingContentType = ((TypingStatusMessage) received.m).typingContentType;
                        // A null typingContentType leaves the cache untouched.
                        if (typingContentType != null) {
                            String senderId = received.f;
                            StringBuilder sb = new StringBuilder();
                            // The key is the conversation type's a, targetId and channelId
                            // separated by ";;;", so the same sender in two channels gets two
                            // entries; a null channelId is appended as the text null.
                            KeyBuilder.append(sb, conversationType.a, ";;;", targetId, ";;;");
                            sb.append(channelId);
                            String key = sb.toString();
                            // For an existing key only a sender not yet present is added, keeping
                            // the first entry of a repeat sender, and no new ExpireTask is posted:
                            // only the sender that created the key gets one.
                            if (receiptCache.entries.containsKey(key)) {
                                LinkedHashMap<String, ReceiptEntry> linkedHashMap = receiptCache.entries.get(key);
                                if (linkedHashMap != null && linkedHashMap.get(senderId) == null) {
                                    linkedHashMap.put(senderId, new ReceiptEntry(senderId, typingContentType, received.j));
                                }
                            } else {
                                LinkedHashMap<String, ReceiptEntry> newEntries = new LinkedHashMap<>();
                                newEntries.put(senderId, new ReceiptEntry(senderId, typingContentType, received.j));
                                receiptCache.entries.put(key, newEntries);
                                // Schedules the ExpireTask for this key and sender on the cache's
                                // handler after receiptCache.delay.
                                receiptCache.handler.postDelayed(new ExpireTask(receiptCache, key, senderId, channelId, conversationType, targetId), receiptCache.delay);
                            }
                        }
                    }
                    // typing status messages end here and are not dispatched
                    return;
                } else {
                    // Content whose MessageTag flag has bit 0 set removes the sender's typing
                    // entry for the same key, e.g. flag 3 gives 3 & 1 == 1 while flag 2 gives 0,
                    // and the key goes once its map is empty. Unannotated content leaves the cache
                    // alone.
                    MessageTag registerMessage = typingContent.getClass().getAnnotation(MessageTag.class);
                    if (registerMessage != null && (registerMessage.flag() & 1) == 1) {
                        Conversation.ConversationType conversationType = received.a_5;
                        String targetId = received.b;
                        String channelId = received.c;
                        String senderId = received.f;
                        StringBuilder sb = new StringBuilder();
                        KeyBuilder.append(sb, conversationType.a, ";;;", targetId, ";;;");
                        sb.append(channelId);
                        String key = sb.toString();
                        if (receiptCache.entries.containsKey(key)) {
                            LinkedHashMap<String, ReceiptEntry> linkedHashMap = receiptCache.entries.get(key);
                            if (linkedHashMap != null && linkedHashMap.get(senderId) != null) {
                                linkedHashMap.remove(senderId);
                                if (linkedHashMap.isEmpty()) {
                                    receiptCache.entries.remove(key);
                                }
                            }
                        }
                    }
                }
            }
            // Each command branch below leaves consumed true, so none of these messages reaches
            // the final dispatch, whether or not it is acted on.
            MessageContent content = received.m;
            if (content instanceof ReadReceiptMessage) {
                // A SEND-direction receipt calls clearUnreadStatus with the receipt's e and no
                // callback; any other direction calls f on the same object with a
                // ReadReceiptCallback bound to this client and message.
                if (received.e.equals(sendDirection)) {
                    c_2.e_2.a.clearUnreadStatus(received.a_5, received.b, received.c, ((ReadReceiptMessage) received.m).e, null);
                } else {
                    c_2.e_2.a.f(received.a_5, received.b, received.c, ((ReadReceiptMessage) received.m).e, new ReadReceiptCallback(rongCoreClient, received));
                }
            } else if (content instanceof SyncReadStatusMessage) {
                // Only SEND-direction sync messages act, clearing unread status up to
                // lastMessageSendTime with an empty channel id; others are consumed with no
                // effect.
                if (received.e == sendDirection) {
                    c_2.e_2.a.clearUnreadStatus(received.a_5, received.b, "", ((SyncReadStatusMessage) content).lastMessageSendTime, null);
                }
            } else if (content instanceof ReadReceiptRequestMessage) {
                // Requests count only in group and discussion conversations with rongCoreClient.b
                // set; other cases are consumed without action.
                if (received.a_5.equals(groupType) || received.a_5.equals(discussionType)) {
                    a0_2 ipcClient = rongCoreClient.b;
                    if (ipcClient != null) {
                        try {
                            // When the version maps to V2 the request is only logged and the task
                            // returns; an exception while reading it is logged and handling goes
                            // on as if it did not.
                            if (ReadReceiptV2Manager.GroupReadReceiptVersion.a(ipcClient.o0()) == groupReadReceiptVersion) {
                                ImLog.info("RongCoreClient", "ReadReceiptRequestMessage:errorCode=" + errorCode.a);
                                return;
                            }
                        } catch (Exception e) {
                            ImLog.error("RongCoreClient", "handleCmdMessages ReadReceiptRequestMessage ", e);
                        }
                        ReadReceiptRequestMessage readReceiptRequestMessage = (ReadReceiptRequestMessage) received.m;
                        try {
                            // A uid with no local message is skipped. Otherwise the receipt info
                            // is created if absent, set to requested and not responded, and saved
                            // back as JSON under the same uid before any listener runs.
                            Message messageByUid = rongCoreClient.b.m0(readReceiptRequestMessage.messageUId);
                            if (messageByUid != null) {
                                ReadReceiptInfo readReceiptInfo = messageByUid.readReceiptInfo;
                                if (readReceiptInfo == null) {
                                    readReceiptInfo = new ReadReceiptInfo();
                                    messageByUid.readReceiptInfo = readReceiptInfo;
                                }
                                readReceiptInfo.requested = true;
                                readReceiptInfo.responded = false;
                                rongCoreClient.b.c0(readReceiptRequestMessage.messageUId, readReceiptInfo.toJson().toString());
                                // The ConversationListener on the bridge hears of the request only
                                // when a core listener is set and messageByUid.c is empty.
                                if (RongCoreClient.coreListener != null && TextUtils.isEmpty(messageByUid.c)) {
                                    ReadReceiptHandler coreListener = RongCoreClient.coreListener;
                                    Conversation.ConversationType conversationType = received.a_5;
                                    String targetId = received.b;
                                    String messageUId = readReceiptRequestMessage.messageUId;
                                    RongIMClient.ConversationListener conversationListener = ((ListenerBridge) coreListener).listener;
                                    if (conversationListener != null) {
                                        conversationListener.onReceiptRequest(conversationType, targetId, messageUId);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ImLog.error("RongCoreClient", "handleCmdMessages", e);
                        }
                    }
                }
            } else if (content instanceof ReadReceiptResponseMessage) {
                // Responses act only when the direction is not SEND, in group or discussion
                // conversations, with rongCoreClient.b set.
                if (!received.e.equals(sendDirection) && (received.a_5.equals(groupType) || received.a_5.equals(discussionType))) {
                    a0_2 ipcClient = rongCoreClient.b;
                    if (ipcClient != null) {
                        try {
                            if (ReadReceiptV2Manager.GroupReadReceiptVersion.a(ipcClient.o0()) == groupReadReceiptVersion) {
                                ImLog.info("RongCoreClient", "ReadReceiptResponseMessage:errorCode=" + errorCode.a);
                                return;
                            }
                        } catch (Exception e) {
                            ImLog.error("RongCoreClient", "handleCmdMessages ReadReceiptResponseMessage ", e);
                        }
                        ReadReceiptResponseMessage readReceiptResponseMessage = (ReadReceiptResponseMessage) received.m;
                        String currentUserId = rongCoreClient.f;
                        // Only the uid list keyed by the current user id rongCoreClient.f is read;
                        // a response without that key does nothing.
                        ArrayList<String> arrayList = readReceiptResponseMessage.receiptMessageUids.get(currentUserId);
                        String senderId = received.f;
                        if (arrayList != null) {
                            Iterator<String> uidIterator = arrayList.iterator();
                            while (uidIterator.hasNext()) {
                                String messageUId = uidIterator.next();
                                // Each uid has its own try, so one failed lookup or save is logged
                                // and the remaining uids still run.
                                try {
                                    Message messageByUid = rongCoreClient.b.m0(messageUId);
                                    if (messageByUid != null) {
                                        ReadReceiptInfo readReceiptInfo = messageByUid.readReceiptInfo;
                                        if (readReceiptInfo == null) {
                                            readReceiptInfo = new ReadReceiptInfo();
                                            messageByUid.readReceiptInfo = readReceiptInfo;
                                        }
                                        readReceiptInfo.requested = true;
                                        HashMap<String, Long> hashMap = readReceiptInfo.respondedUsers;
                                        if (hashMap == null) {
                                            hashMap = new HashMap<>();
                                            readReceiptInfo.respondedUsers = hashMap;
                                        }
                                        // The sender's entry holds received.j and overwrites any
                                        // earlier one, so two responses from one sender leave one
                                        // entry, while two senders give a map of two; the listener
                                        // receives the whole map.
                                        hashMap.put(senderId, received.j);
                                        rongCoreClient.b.c0(messageUId, readReceiptInfo.toJson().toString());
                                        if (RongCoreClient.coreListener != null && TextUtils.isEmpty(messageByUid.c)) {
                                            ReadReceiptHandler coreListener = RongCoreClient.coreListener;
                                            Conversation.ConversationType conversationType = received.a_5;
                                            String targetId = received.b;
                                            RongIMClient.ConversationListener conversationListener = ((ListenerBridge) coreListener).listener;
                                            if (conversationListener != null) {
                                                conversationListener.onReceiptResponse(conversationType, targetId, messageUId, hashMap);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    ImLog.error("RongCoreClient", "#handleCmdMessages", e);
                                }
                            }
                        }
                    }
                }
            } else if (content instanceof RecallCommandMessage) {
                RecallCommandMessage recallCommandMessage = (RecallCommandMessage) content;
                // Recall goes through handleCommand with the target uid; RecallCallback also gets
                // position, totalCount, needsAck and offline.
                rongCoreClient.handleCommand(recallCommandMessage.messageUId, new RecallCallback(rongCoreClient, recallCommandMessage, received, position, totalCount, needsAck, offline));
            } else if (content instanceof BlockMessage) {
                BlockCallback blockCallback = new BlockCallback(rongCoreClient, received);
                // The block is not handled here but posted to RongCoreClient.u.
                RongCoreClient.u.post(blockCallback);
            } else if (content instanceof DestructionCmdMessage) {
                // Each listed uid gets its own handleCommand call and DestructionCallback; an
                // empty list does nothing.
                for (String messageUId : ((DestructionCmdMessage) content).messageUIds) {
                    rongCoreClient.handleCommand(messageUId, new DestructionCallback(rongCoreClient, received));
                }
            } else {
                // Ordinary content goes on only when received.l is absent from pendingIds; a match
                // keeps it consumed.
                consumed = rongCoreClient.pendingIds.contains(received.l);
            }
        }
        // Dispatch passes position minus totalCount, e.g. position 3 of totalCount 5 gives -2;
        // with no messageInterceptor set the message goes nowhere.
        if (!consumed) {
            MessageInterceptor messageInterceptor = RongCoreClient.messageInterceptor;
            if (messageInterceptor != null) {
                if (messageInterceptor instanceof MessageInterceptor) {
                    messageInterceptor.onReceivedWithFlags(this.message, this.position - this.totalCount, this.needsAck, this.offline);
                } else {
                    messageInterceptor.onReceived(this.message, this.position - this.totalCount);
                }
            }
        }
    }
}
