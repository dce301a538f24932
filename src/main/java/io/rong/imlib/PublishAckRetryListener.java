/*
 * Publish-ack listener whose constructor keeps neither of its arguments.
 */
package io.rong.imlib;

public class PublishAckRetryListener implements NativeObject.PublishAckListener {
    public PublishAckRetryListener(NativeClient client, NativeClient.ClientStateListener listener) {
    }
}
