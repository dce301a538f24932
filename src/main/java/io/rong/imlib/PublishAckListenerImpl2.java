/*
 * Publish-ack listener whose constructor keeps none of its arguments, the token included.
 */
package io.rong.imlib;

public class PublishAckListenerImpl2 implements NativeObject.PublishAckListener {
    public PublishAckListenerImpl2(NativeClient client, String token, NativeClient.ClientStateListener listener) {
    }
}
