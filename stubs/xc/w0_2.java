// Stand-in for the IM SDK's scrambled xc.w0_2: the callback of one send of a message with a file, carrying the
// push content it goes out with (c, d) and passing the report on to the send callback.
package xc;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;

public class w0_2 implements v_2 {
    private final v_2 callback;
    public final String c;
    public final String d;

    public w0_2(RongCoreClient core, v_2 callback, String pushContent, String pushData) {
        this.callback = callback;
        c = pushContent;
        d = pushData;
    }

    @Override
    public void a(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
        if (callback != null) callback.a(message, errorCode);
    }

    @Override
    public void f(Message message) {
        if (callback != null) callback.f(message);
    }

    @Override
    public void i(Message message) {
        if (callback != null) callback.i(message);
    }
}
