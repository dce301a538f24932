/*
 * Keep-alive response message that adds nothing beyond the shared header handling.
 */
package io.rong.push.core;

import java.io.IOException;

public class PingResponseMessage extends PushProtocalStack$Message {
    public PingResponseMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }
}
