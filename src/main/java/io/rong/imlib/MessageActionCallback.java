/*
 * Declares three message callbacks: sent, received, and failed with a RongIMClient.ErrorCode.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface MessageActionCallback {
    void onMessageSent(Message message);
    void onMessageReceived(Message message);
    void onMessageError(Message message, RongIMClient.ErrorCode code);
}
