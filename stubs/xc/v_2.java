// Stand-in for the IM SDK's scrambled send callback xc.v_2 (the SDK is not served): what the core reports of
// one send, on the main thread: f when the message is stored and about to go, i when it went, a when it failed.
package xc;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

public interface v_2 {
    void a(Message message, IRongCoreEnum.CoreErrorCode errorCode);

    void f(Message message);

    void i(Message message);
}
