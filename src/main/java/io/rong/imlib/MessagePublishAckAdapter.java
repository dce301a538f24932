/*
 * Implements NativeObject.PublishAckListener with a constructor that stores neither argument.
 */
package io.rong.imlib;

public class MessagePublishAckAdapter implements NativeObject.PublishAckListener {

    public MessagePublishAckAdapter(NativeClient client, NativeClient.PublishAckHandler handler) {

    }
}
