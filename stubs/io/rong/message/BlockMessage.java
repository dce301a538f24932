// Stand-in for the IM SDK's io.rong.message.BlockMessage: the server's notice that a message was blocked (its body is only the extra and sender).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

public class BlockMessage extends MessageContent {

    public BlockMessage(byte[] data) {
        read(data);
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        return bytes(json);
    }
}
