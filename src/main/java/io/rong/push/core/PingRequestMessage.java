/*
 * Keep-alive request message that carries only the shared header handling.
 */
package io.rong.push.core;

import java.io.IOException;

public class PingRequestMessage extends PushProtocalStack$Message {
    public PingRequestMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }
}
