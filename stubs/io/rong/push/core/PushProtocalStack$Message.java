// Stand-in for the IM push protocol's base message (io.rong.push.core names it PushProtocalStack$Message),
// which MessageWriter frames and the ping messages extend: a header (type in bits 4-7, dup bit 3, qos bits
// 1-2, retain bit 0) and a body, empty unless a subclass writes one.
package io.rong.push.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PushProtocalStack$Message {

    /** The message types; each type's value is its number in the header (ordinal + 1). */
    public enum Type {
        CONNECT, CONNACK, PUBLISH, QUERY, PUBACK, QUERYACK, QUERYCON, SUBSCRIBE, SUBACK, UNSUBSCRIBE, UNSUBACK,
        PINGREQ, PINGRESP, DISCONNECT;

        public final int value = ordinal() + 1;
    }

    public static class Header {
        public Type type;
        public boolean retain;
        public PushProtocalStack$QoS qos;
        public boolean dup;

        public Header() {
        }

        /** Reads a header byte as MessageWriter writes it; an unknown type number leaves type null. */
        public Header(byte bits) {
            int number = (bits >> 4) & 15;
            type = number >= 1 && number <= Type.values().length ? Type.values()[number - 1] : null;
            dup = (bits & 8) != 0;
            qos = PushProtocalStack$QoS.values()[Math.min((bits >> 1) & 3, 2)];
            retain = (bits & 1) != 0;
        }
    }

    public final Header header;
    public byte headerByte;

    public PushProtocalStack$Message(Header header) throws IOException {
        this.header = header;
    }

    public int getLength() {
        return 0;
    }

    public void writeTo(OutputStream out) throws IOException {
    }

    /** Reads past a body of bodySize bytes that this type does not decode (MessageReader has read header and length). */
    public void readFrom(InputStream in, int bodySize) throws IOException {
        for (int i = 0; i < bodySize && in.read() >= 0; i++) {
        }
    }
}
