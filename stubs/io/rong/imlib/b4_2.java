// Stand-in for the IM SDK's scrambled b4_2: the receive listener the core calls for each incoming message
// (RongCoreClient.x), passing it to the app's RongIMClient.f_2.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class b4_2 {
    private final RongIMClient.f_2 listener;

    public b4_2(RongIMClient.f_2 listener) {
        this.listener = listener;
    }

    public boolean a(Message message, int left, boolean hasPackage, boolean offline) {
        return listener != null && listener.b(message, left, hasPackage, offline);
    }
}
