/*
 * Relays each received message to a RongIMClient listener and returns false on every path,
 * including when no listener is set.
 */
package io.rong.imlib;

import app.messaging.MessageInterceptor;
import io.rong.imlib.model.Message;

public final class MessageReceiveAdapter extends MessageInterceptor {
    public final RongIMClient.MessageReceiveListener listener;

    public MessageReceiveAdapter(RongIMClient.MessageReceiveListener listener2) {
        this.listener = listener2;
    }

    @Override
    public boolean onMessageReceived(Message message, int i, boolean firstFlag, boolean secondFlag) {
        RongIMClient.MessageReceiveListener messageReceiveListener = this.listener;
        if (messageReceiveListener == null) {
            return false;
        }
        // An ExtendedReceiveListener gets both boolean flags; any other listener gets only the
        // message and the int.
        if (messageReceiveListener instanceof RongIMClient.ExtendedReceiveListener) {
            ((RongIMClient.ExtendedReceiveListener) messageReceiveListener).onMessageReceived(message, i, firstFlag, secondFlag);
            return false;
        }
        messageReceiveListener.onMessageReceived(message, i);
        return false;
    }
}
