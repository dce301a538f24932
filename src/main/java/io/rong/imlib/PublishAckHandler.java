/*
 * Publish-ack listener built from a native client and a client event listener.
 */
package io.rong.imlib;

public class PublishAckHandler implements NativeObject.PublishAckListener {
    public PublishAckHandler(NativeClient nativeClient, NativeClient.ClientEventListener listener) {}
}
