/*
 * Publish-ack listener whose constructor keeps neither of its arguments.
 */
package io.rong.imlib;

public class PublishAckRelay implements NativeObject.PublishAckListener {
    public PublishAckRelay(NativeClient client, NativeClient.ClientStateListener listener) {
    }
}
