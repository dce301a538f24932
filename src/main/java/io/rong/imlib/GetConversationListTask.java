/*
 * Runnable that calls the handler's queryUserInfo with the stored tag and a fixed 10. The caller's
 * callback is wrapped in the channel client's inner ConversationListCallback, which receives the
 * answer. When the service handler is null or the call throws, the callback, if present, gets
 * IPC_DISCONNECT instead.
 */
package io.rong.imlib;

import logging.RLog;

public class GetConversationListTask implements Runnable {
    public final ChannelClient channelClient;
    public final BaseCallback callback;
    public final String tag;

    public GetConversationListTask(ChannelClient channelClient, BaseCallback callback, String tag) {
        this.channelClient = channelClient;
        this.callback = callback;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public void run() {
        IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT;
        // Read once, so the null check and the call use the same handler reference.
        IHandler iHandler = this.channelClient.service;
        if (iHandler == null) {
            BaseCallback baseCallback = this.callback;
            if (baseCallback != null) {
                baseCallback.notifyError(code);
                return;
            }
            return;
        }
        try {
            iHandler.queryUserInfo(this.tag, 10, this.channelClient.new ConversationListCallback(this.callback));
        } catch (Exception e) {
            RLog.d("ChannelClient", "getConversationList", e);
            BaseCallback baseCallback2 = this.callback;
            if (baseCallback2 != null) {
                baseCallback2.notifyError(code);
            }
        }
    }
}
