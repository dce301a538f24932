/*
 * Decodes a published message body: a long and an int that are read and discarded, then topic and
 * appId strings, then the bytes the body size leaves over as a raw payload. readPayloadText later
 * reads that payload as one length-prefixed UTF string.
 */
package io.rong.push.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import dynamic.CommonUtils;
import app.party.support.IPartyExportKt;

public class PublishMessage extends IdentifiedMessage {

    public String topic;
    public String appId;

    public byte[] payload;


    public PublishMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }


    @Override
    public int getLength() {
        // The length reported to MessageWriter is fixed at zero, so the size field it writes is a
        // single zero byte.
        return 0;
    }

    @Override
    public void readFrom(InputStream data, int bodySize) throws IOException {
        DataInputStream stream = new DataInputStream(data);
        // These calls consume 12 bytes whose values are not kept; each readUTF reads a two-byte
        // length and then that many modified UTF-8 bytes.
        stream.readLong();
        stream.readInt();
        topic = stream.readUTF();
        appId = stream.readUTF();
        // pos counts the bytes before the payload. If utfBytes gives 2 bytes for topic and 3 for
        // appId, pos is 19, and a bodySize of 50 leaves a 31-byte payload.
        int pos = IPartyExportKt.utfBytes(topic).length + 14 + IPartyExportKt.utfBytes(appId).length;

        super.readFrom(data, bodySize);
        // A body shorter than pos leaves payload null and only logs; a body equal to pos gives an
        // empty payload.
        if (bodySize >= pos) {
            int remaining = bodySize - pos;
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Copies in chunks of at most 8192 bytes; end of stream stops the loop early, so
            // payload can be shorter than bodySize - pos.
            byte[] chunk = new byte[Math.min(remaining, 8192)];
            while (remaining > 0) {
                int n = stream.read(chunk, 0, Math.min(chunk.length, remaining));
                if (n < 0) {
                    break;
                }
                buffer.write(chunk, 0, n);
                remaining -= n;
            }
            payload = buffer.toByteArray();
        } else {
            CommonUtils.logWithLevel("PushProtocal", "error msgLength. msgLength:" + bodySize + "pos:" + pos, 'e');
        }

    }


    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        super.writeTo(outputStream);
    }

    /**
     * Returns null for a null payload, and also when readUTF throws, for example on an empty
     * payload or one shorter than its two-byte length prefix states.
     */
    public String readPayloadText() {
        if (payload == null) return null;
        ByteArrayInputStream stream = new ByteArrayInputStream(payload);
        DataInputStream input = new DataInputStream(stream);
        String text = null;
        try {
            text = input.readUTF();
        } catch (IOException e1) {
        }
        return text;
    }
}
