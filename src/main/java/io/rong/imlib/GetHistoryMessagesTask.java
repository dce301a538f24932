/*
 * Runnable that fetches remote history for one conversation through the channel client's service
 * handler. The conversation is built from type, target id and channel id, and the fetch starts at
 * startTime and is limited to count. The result arrives on an anonymous ResultCallbackStub, while
 * a missing service or a thrown call reports IPC_DISCONNECT. Every path reads the callback from
 * the shared CallbackHolder, notifies it only if it is non-null, then sets it to null, so once one
 * path has reported, any later one finds nothing to call.
 */
package io.rong.imlib;

import android.os.Parcelable;
import android.os.RemoteException;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.model.RongListWrap;
import logging.RLog;
import util.CallbackHolder;

public class GetHistoryMessagesTask implements Runnable {
    public final ChannelClient channelClient;
    /**
     * Holds a BaseCallback. It is cleared to null after the first report, so later reports through
     * it are skipped.
     */
    public final CallbackHolder callbackHolder;
    public final String channelId;
    public final int count;
    public final Conversation.ConversationType conversationType;
    public final long startTime;
    public final String targetId;

    public GetHistoryMessagesTask(ChannelClient channelClient, CallbackHolder callbackHolder, Conversation.ConversationType conversationType, String targetId, String channelId, long startTime, int count) {
        this.channelClient = channelClient;
        this.callbackHolder = callbackHolder;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.channelId = channelId;
        this.startTime = startTime;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public void run() {
        IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT;
        if (this.channelClient.service == null) {
            // The holder's callback is cast to BaseCallback, so it must hold that type or null.
            BaseCallback notifier = (BaseCallback) this.callbackHolder.callback;
            if (notifier != null) {
                notifier.notifyError(code);
                this.callbackHolder.callback = null;
                return;
            }
            return;
        }
        // The service takes a Conversation rather than separate keys, so the three fields are
        // copied into a fresh one.
        Conversation conversation = new Conversation();
        conversation.conversationType = this.conversationType;
        conversation.targetId = this.targetId;
        conversation.channelId = this.channelId;
        try {
            this.channelClient.service.getRemoteMessages(conversation, this.startTime, this.count, new ResultCallback.ResultCallbackStub() {
                @Override // io.rong.imlib.ResultCallback
                public void onResultCode(int result) throws RemoteException {
                    BaseCallback notifier2 = (BaseCallback) GetHistoryMessagesTask.this.callbackHolder.callback;
                    if (notifier2 != null) {
                        // The service's int result is mapped back through
                        // IRongCoreEnum.CoreErrorCode.fromCode.
                        notifier2.notifyError(IRongCoreEnum.CoreErrorCode.fromCode(result));
                        GetHistoryMessagesTask.this.callbackHolder.callback = null;
                    }
                }

                @Override // io.rong.imlib.ResultCallback
                public void onModelResult(RemoteModelWrap model) throws RemoteException {
                    BaseCallback notifier2 = (BaseCallback) GetHistoryMessagesTask.this.callbackHolder.callback;
                    if (notifier2 != null) {
                        Parcelable parcelable;
                        // Only a non-null model whose content is a RongListWrap yields a list. Any
                        // other payload still counts as success, with null passed on.
                        if (model != null && (parcelable = model.content) != null && (parcelable instanceof RongListWrap)) {
                            RongListWrap remoteMessage = (RongListWrap) parcelable;
                            notifier2.notifySuccess(remoteMessage.list);
                        } else {
                            notifier2.notifySuccess(null);
                        }
                        GetHistoryMessagesTask.this.callbackHolder.callback = null;
                    }
                }
            });
        } catch (Exception e) {
            RLog.d("ChannelClient", "getRemoteHistoryMessages", e);
            // Any exception, whatever its type, is reported as IPC_DISCONNECT.
            BaseCallback notifier2 = (BaseCallback) this.callbackHolder.callback;
            if (notifier2 != null) {
                notifier2.notifyError(code);
                this.callbackHolder.callback = null;
            }
        }
    }
}
