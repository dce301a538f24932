/*
 * Holds a RongIMClient.ConversationListener behind the ReadReceiptHandler type; that final field
 * is its only state.
 */
package io.rong.imlib;

import io.rong.imlib.ReadReceiptHandler;

public final class ListenerBridge implements ReadReceiptHandler {
    public final RongIMClient.ConversationListener listener;

    public ListenerBridge(RongIMClient.ConversationListener listener) {
        this.listener = listener;
    }
}
