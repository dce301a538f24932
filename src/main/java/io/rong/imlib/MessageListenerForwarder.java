/*
 * Adapts a MessageActionCallback to MessageSendCallback, passing each event on only when the
 * listener is non-null. Success becomes onMessageSent and onSaved becomes onMessageReceived, so a
 * change on either side must keep this pairing.
 */
package io.rong.imlib;

import io.rong.imlib.MessageSendCallback;
import io.rong.imlib.model.Message;

public class MessageListenerForwarder implements MessageSendCallback {
    /**
     * May be null; each method then does nothing.
     */
    public final MessageActionCallback listener;

    public MessageListenerForwarder(RongIMClient rongIMClient, MessageActionCallback messageActionCallback) {
        this.listener = messageActionCallback;
    }

    @Override // io.rong.imlib.MessageSendCallback
    public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        MessageActionCallback messageActionCallback = this.listener;
        if (messageActionCallback != null) {
            // The core error is passed on by its numeric code through
            // RongIMClient.ErrorCode.a.
            messageActionCallback.onMessageError(message, RongIMClient.ErrorCode.a(errorCode.a));
        }
    }

    @Override // io.rong.imlib.MessageSendCallback
    public void onSuccess(Message message) {
        MessageActionCallback messageActionCallback = this.listener;
        if (messageActionCallback != null) {
            messageActionCallback.onMessageSent(message);
        }
    }

    @Override // io.rong.imlib.MessageSendCallback
    public void onSaved(Message message) {
        MessageActionCallback messageActionCallback = this.listener;
        if (messageActionCallback != null) {
            // Saved events are delivered as onMessageReceived, not through a separate saved
            // callback.
            messageActionCallback.onMessageReceived(message);
        }
    }
}
