/*
 * Serializes a message as one header byte, one checksum byte, the base-128 body length and then
 * the message's own body, flushing after each message.
 */
package io.rong.push.core;

import java.io.IOException;
import java.io.OutputStream;

public class MessageWriter {

    public final OutputStream output;

    public MessageWriter(OutputStream out) {
        output = out;
    }

    public void writeMessage(PushProtocalStack$Message message) throws IOException {
        // Bit layout: type in the high four bits, dup at bit 3, qos at bits 1 and 2, retain at bit
        // 0; the byte is also kept in headerByte for the checksum.
        output.write(message.headerByte = (byte) (
                ((message.header.dup ? 1 : 0) << 3)
                        | (message.header.retain ? 1 : 0)
                        | (message.header.qos.value << 1) | (message.header.type.value << 4)));

        // Checksum: header byte xor the encoded length bytes
        int val = message.getLength();
        int checksum = message.headerByte;
        byte digit;
        // A length of 200 encodes as 0xC8 then 0x01, so the checksum is headerByte ^ 0xC8 ^ 0x01;
        // write sends only the int's low eight bits.
        do {
            digit = (byte) (val & 0x7f);
            val >>= 7;
            if (val > 0) {
                digit |= 0x80;
            }
            checksum ^= digit;
        } while (val > 0);

        output.write(checksum);

        // Encode the message length
        val = message.getLength();
        // A zero length still writes a single 0x00 byte, because the loop body runs once.
        do {
            digit = (byte) (val & 0x7f);
            val >>= 7;
            if (val > 0) {
                digit |= 0x80;
            }
            output.write(digit);
        } while (val > 0);

        message.writeTo(output);
        output.flush();
    }
}
