/*
 * Adapts a MessageSendListener to the MessageCallback type. Each of the four callbacks passes its
 * arguments straight to the listener, or does nothing when the listener is null. Only onError
 * changes its data, turning the core error into a RongIMClient.ErrorCode.
 */
package io.rong.imlib;

import app.messaging.MessageCallback;
import io.rong.imlib.model.Message;

public class MessageCallbackForwarder extends MessageCallback {
    /**
     * May be null; every method checks it before use.
     */
    public final RongIMClient.MessageSendListener listener;

    public MessageCallbackForwarder(RongIMClient rongIMClient, RongIMClient.MessageSendListener messageSendListener) {
        this.listener = messageSendListener;
    }

    @Override // app.messaging.MessageCallback
    public void onSuccess(Message message) {
        RongIMClient.MessageSendListener messageSendListener = this.listener;
        if (messageSendListener != null) {
            // The same Message object is handed on as received.
            messageSendListener.onSuccess(message);
        }
    }

    @Override // app.messaging.MessageCallback
    public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        RongIMClient.MessageSendListener messageSendListener = this.listener;
        if (messageSendListener != null) {
            // The core error is passed on as its numeric code through
            // RongIMClient.ErrorCode.a. The result for a code it does not know depends on
            // a.
            messageSendListener.onError(message, RongIMClient.ErrorCode.a(errorCode.a));
        }
    }

    @Override // app.messaging.MessageCallback
    public void onProgress(Message message, int progress) {
        RongIMClient.MessageSendListener messageSendListener = this.listener;
        if (messageSendListener != null) {
            // The progress value is passed on unchanged, with no range check.
            messageSendListener.onProgress(message, progress);
        }
    }

    @Override // app.messaging.MessageCallback
    public void onSaved(Message message) {
        RongIMClient.MessageSendListener messageSendListener = this.listener;
        if (messageSendListener != null) {
            messageSendListener.onSaved(message);
        }
    }
}
