// Stand-in for the IM SDK's scrambled p0_2: a client-level listener of one send: f stored, i sent, k failed.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface p0_2 {
    void f(Message message);

    void i(Message message);

    void k(Message message, RongIMClient.ErrorCode errorCode);
}
