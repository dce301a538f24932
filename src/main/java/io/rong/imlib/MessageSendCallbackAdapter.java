/*
 * Forwards send progress for a holder: onProgress passes the message and its int to the holder's
 * status listener, read on each call. onSent only casts its argument.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class MessageSendCallbackAdapter implements NativeClient.SendCallback {
    public final NativeClientCallbackHolder holder;

    public MessageSendCallbackAdapter(NativeClientCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSent(Object o) {
        Message m = (Message) o;
    }

    @Override
    public void onProgress(Object o, int i) {
        Message m = (Message) o;
        NativeClient.SendStatusListener l = this.holder.statusListener;
        if (l != null) {
            l.onProgress(m, i);
        }
    }
}
