// Stand-in for the IM SDK's push client io.rong.push.RongPushClient: the conversation types a push names
// (the same names as io.rong.imlib.model.Conversation.ConversationType).
package io.rong.push;

public final class RongPushClient {

    public enum ConversationType { PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, PUSH_SERVICE, ENCRYPTED }
}
