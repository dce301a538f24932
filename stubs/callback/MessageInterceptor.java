// Stand-in for the IM SDK's callback.MessageInterceptor: the core's receive listener (RongCoreClient.messageInterceptor)
// that MessageReceiveTask gives each message nothing else consumed, with how many are left.
package callback;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    void onReceived(Message message, int left);

    default void onReceivedWithFlags(Message message, int left, boolean hasPackage, boolean offline) {
        onReceived(message, left);
    }
}
