// Stand-in for the IM SDK's app.messaging.MessageInterceptor: sees each received message first; true when
// it consumed the message.
package app.messaging;

import io.rong.imlib.model.Message;

public abstract class MessageInterceptor {
    public abstract boolean onMessageReceived(Message message, int left, boolean hasPackage, boolean offline);
}
