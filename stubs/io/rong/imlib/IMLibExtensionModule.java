// Stand-in for the IM SDK's io.rong.imlib.IMLibExtensionModule: a module plugged into the client that takes
// received messages of its own types (true when it consumed the message).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IMLibExtensionModule {
    boolean onReceivedMessage(Message message, int left, boolean offline, int totalCount);
}
