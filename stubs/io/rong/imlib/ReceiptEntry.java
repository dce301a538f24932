// Stand-in for the IM SDK's io.rong.imlib.ReceiptEntry: one user typing in a conversation (cache.ReceiptCache):
// who, what kind of content, since when.
package io.rong.imlib;

public class ReceiptEntry {
    public final String userId;
    public final String typingContentType;
    public final long sentTime;

    public ReceiptEntry(String userId, String typingContentType, long sentTime) {
        this.userId = userId;
        this.typingContentType = typingContentType;
        this.sentTime = sentTime;
    }
}
