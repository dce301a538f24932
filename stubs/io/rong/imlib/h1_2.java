// Stand-in for the IM SDK's scrambled h1_2, its dispatch of received messages: b_2 is one handler of them
// (ReadReceiptMessageHandler), a answers whether it took the message (its left count, offline flag and tag).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class h1_2 {
    public interface b_2 {
        boolean a(Message message, int left, boolean offline, int tag);
    }
}
