/*
 * Publish-ack listener created from a native client, a publish topic and a client state listener.
 */
package io.rong.imlib;

public class TopicPublishAckHandler implements NativeObject.PublishAckListener {
    public TopicPublishAckHandler(
            NativeClient nativeClient,
            final String pubTopic,
            NativeClient.ClientStateListener listener) {}
}
