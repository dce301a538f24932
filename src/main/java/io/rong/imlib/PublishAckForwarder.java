/*
 * Publish-ack listener whose constructor keeps neither of its arguments.
 */
package io.rong.imlib;

public class PublishAckForwarder  implements NativeObject.PublishAckListener {
    public PublishAckForwarder(NativeClient client, NativeClient.ClientStateListener listener) {
    }
}
