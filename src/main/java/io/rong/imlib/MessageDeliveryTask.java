/*
 * Hands a saved message to the MessageListener reached through owner's holder, at most once: after
 * onSaved it sets that callback to null, so a repeated run, or a null callback, does nothing.
 */
package io.rong.imlib;

import app.messaging.MessageListener;
import io.rong.imlib.model.Message;

public class MessageDeliveryTask implements Runnable {
    public final RongCoreClient$SendCallback$SendMessageListener owner;
    public final Message message;

    public MessageDeliveryTask(RongCoreClient$SendCallback$SendMessageListener sendMessageListener, Message message) {
        this.owner = sendMessageListener;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public void run() {
        MessageListener messageListener = (MessageListener) this.owner.this$1.val$holder.callback;
        if (messageListener != null) {
            messageListener.onSaved(this.message);
            this.owner.this$1.val$holder.callback = null;
        }
    }
}
