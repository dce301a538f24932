/*
 * Implements NativeObject.PublishAckListener and keeps the given SendReadReceiptMessageCallback in
 * a final field; the NativeClient argument is not stored.
 */
package io.rong.imlib;

public class WrappedPublishAckAdapter implements NativeObject.PublishAckListener {

    public final SendReadReceiptMessageCallback callback;

    public WrappedPublishAckAdapter(NativeClient client, SendReadReceiptMessageCallback callback) {
        this.callback = callback;
    }
}
