// Stand-in for the IM SDK's io.rong.message.GIFMessage (RC:GIFMsg): an animated image file.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {

    public GIFMessage(byte[] data) {
        readMedia(data);
    }

    @Override
    public byte[] encode() {
        return bytes(headMedia());
    }

    public static final Creator<GIFMessage> CREATOR = new Coder<>(GIFMessage::new, GIFMessage[]::new);
}
