// Stand-in for the IM SDK's scrambled k3_2: passes the core's expansion changes to the app's RongIMClient.d_2 (a).
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

public class k3_2 implements MessageExpansionListener {
    public final RongIMClient.d_2 a;

    public k3_2(RongIMClient client, RongIMClient.d_2 listener) {
        a = listener;
    }

    @Override
    public void a(Map<String, String> expansion, Message message) {
        if (a != null) a.a(expansion, message);
    }

    @Override
    public void b(List<String> keys, Message message) {
        if (a != null) a.b(keys, message);
    }
}
