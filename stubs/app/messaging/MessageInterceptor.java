// Stand-in for the IM SDK's app.messaging.MessageInterceptor: the core's receive listener (RongCoreClient.messageInterceptor),
// which sees each received message that nothing else consumed, with how many are left; true when it consumed the message.
package app.messaging;

import io.rong.imlib.model.Message;

public abstract class MessageInterceptor {
    public abstract boolean onMessageReceived(Message message, int left, boolean hasPackage, boolean offline);

    public void onReceived(Message message, int left) {
        onMessageReceived(message, left, false, false);
    }

    public void onReceivedWithFlags(Message message, int left, boolean hasPackage, boolean offline) {
        onMessageReceived(message, left, hasPackage, offline);
    }
}
