// Stand-in for the IM push protocol's message with an id (io.rong.push.core.IdentifiedMessage; the SDK is not
// served), which PublishMessage extends: its body carries the 2-byte message id.
package io.rong.push.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IdentifiedMessage extends PushProtocalStack$Message {
    public int messageId;

    public IdentifiedMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }

    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public void readFrom(InputStream in, int bodySize) throws IOException {
        messageId = (in.read() << 8) | in.read();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(messageId >> 8);
        out.write(messageId & 255);
    }
}
