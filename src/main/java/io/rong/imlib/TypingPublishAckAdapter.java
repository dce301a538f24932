/*
 * Implements NativeObject.PublishAckListener; the constructor takes a client and a handler and
 * stores neither.
 */
package io.rong.imlib;

public class TypingPublishAckAdapter implements NativeObject.PublishAckListener {

    public TypingPublishAckAdapter(NativeClient client, NativeClient.PublishAckHandler handler) {

    }
}
