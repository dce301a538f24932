/*
 * Turns bytes from one input stream into protocol message objects, one message per readMessage
 * call. Each call consumes a header byte, then a checksum byte it does not verify, then a
 * variable-length body size. It then passes the stream and that size to the chosen message type's
 * readFrom.
 */
package io.rong.push.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import dynamic.CommonUtils;

public class MessageReader implements Closeable {

    /**
     * The reader owns this stream: close closes it, and every read of a message comes from it.
     */
    public InputStream input;

    public MessageReader(InputStream in) {
        input = in;
    }

    /**
     * Returns null when the header yields no type or the type has no case below. Both paths return
     * before any further byte is consumed, so the stream stays at the next byte.
     */
    public PushProtocalStack$Message readMessage() throws IOException {
        PushProtocalStack$Message message;
        int msgSize;
        int multiplier;

        PushProtocalStack$Message.Header header = new PushProtocalStack$Message.Header((byte) input.read());

        if (header.type == null) {
            return null;
        }

        CommonUtils.logWithLevel("PushProtocalStack", "receive message type:" + header.type, 'i');

        // cases are ordinals of the message type
        switch (header.type.ordinal()) {
            // Ordinals without a case, such as 3 or 6 to 10, reach default and return null instead
            // of throwing.
            case 0:
                message = new ConnectMessage(header);
                break;
            case 1:
                message = new PushProtocalStack$ConnAckMessage(header);
                break;
            case 2:
                message = new PublishMessage(header);
                break;
            case 4:
                message = new PubAckMessage(header);
                break;
            case 5:
                message = new PushProtocalStack$QueryAckMessage(header);
                break;
            case 11:
                message = new PingRequestMessage(header);
                break;
            case 12:
                message = new PingResponseMessage(header);
                break;
            case 13:
                message = new PushProtocalStack$DisconnectMessage(header);
                break;
            default:
                CommonUtils.logWithLevel("PushProtocalStack", "No support for deserializing" + header.type + "messages", 'e');
                return null;
        }

        // skip the checksum byte
        input.read();

        msgSize = 0;
        multiplier = 1;
        int digit;
        int lengthBytes = 0;
        // Base-128 length: each byte adds its low seven bits, least significant group first, and a
        // set high bit means another byte follows; bytes 0xC1 0x02 give 65 + 2*128 = 321.
        do {
            digit = input.read();
            if (digit < 0) {
                throw new EOFException("Unexpected end of stream while reading message length");
            }
            // A sixth length byte is rejected, so the loop reads at most five bytes.
            if (++lengthBytes > 5) {
                throw new IOException("Malformed message length");
            }
            msgSize += (digit & 127) * multiplier;
            multiplier *= 128;
        } while ((digit & 128) > 0);
        // On the fifth byte the multiplier is 128^4, so the int sum can overflow to a negative
        // value; that case is rejected here.
        if (msgSize < 0) {
            throw new IOException("Malformed message length:" + msgSize);
        }
        message.readFrom(input, msgSize);

        return message;
    }


    @Override
    public void close() throws IOException {
        input.close();
    }
}
