// Stand-in for the IM SDK's io.rong.imlib.model.UnknownMessage: the body of a message whose type is not
// registered; it keeps the bytes received.
package io.rong.imlib.model;

public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }

    public static final Creator<UnknownMessage> CREATOR = new Coder<>(UnknownMessage::new, UnknownMessage[]::new);
}
