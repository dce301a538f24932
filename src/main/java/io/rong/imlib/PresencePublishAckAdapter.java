/*
 * Implements NativeObject.PublishAckListener; its constructor keeps neither the client nor the
 * handler.
 */
package io.rong.imlib;

public class PresencePublishAckAdapter implements NativeObject.PublishAckListener {

    public PresencePublishAckAdapter(NativeClient client, NativeClient.PublishAckHandler handler) {

    }
}
