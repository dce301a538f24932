/*
 * BaseCallback that starts a send once its success value, a Message, arrives. On success it marks
 * the message SENDING and passes it to the client's w. When a status listener exists, it then
 * posts a SuccessNotifyTask through RongCoreClient.u. Finally it calls doSendMessage with the
 * stored options. An error reaches the status listener's onFailure, or is dropped when there is no
 * listener.
 */
package io.rong.imlib;

import app.messaging.ErrorCallback;
import app.messaging.MessageCallback;
import app.messaging.MessageSendOptions;
import app.messaging.SuccessNotifyTask;
import io.rong.imlib.model.Message;

public class SendMessageCallback extends BaseCallback {
    public final RongCoreClient client;
    public final BaseCallback.GenericHolder callbackSlot;
    public final MessageCallback statusListener;
    public final MessageSendOptions sendOptions;

    public SendMessageCallback(RongCoreClient rongCoreClient, BaseCallback.GenericHolder callbackSlot, MessageCallback statusListener, MessageSendOptions options) {
        this.client = rongCoreClient;
        this.callbackSlot = callbackSlot;
        this.statusListener = statusListener;
        this.sendOptions = options;
    }

    @Override // io.rong.imlib.BaseCallback
    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
        if (this.statusListener != null) {
            // A MessageCallback is assignable to ErrorCallback here, so failure goes to its
            // onFailure.
            ErrorCallback ec = this.statusListener;
            ec.onFailure(errorCode);
        }
    }

    @Override // io.rong.imlib.BaseCallback
    public void onSuccess(Object successObject) {
        Message message = (Message) successObject;
        // A null success value is rejected with IllegalArgumentException before any state changes.
        if (message == null) {
            throw new IllegalArgumentException("The Message Content is empty！");
        }
        // The status is set before w (which stores it) and the listener see the message.
        message.h = Message.SentStatus.SENDING;
        this.client.w(message, null);
        if (this.statusListener != null) {
            MessageCallback messageCallback = this.statusListener;
            RongCoreClient.u.post(new SuccessNotifyTask(messageCallback, message));
        }
        this.client.doSendMessage(message, this.sendOptions);
    }
}
