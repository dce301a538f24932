// Stand-in for the IM SDK's io.rong.imlib.model.MessageExpansion: one expansion value and when it was set.
package io.rong.imlib.model;

public class MessageExpansion {
    public final String value;
    public final long timestamp;

    public MessageExpansion(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
