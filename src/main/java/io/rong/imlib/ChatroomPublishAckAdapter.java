/*
 * Implements NativeObject.PublishAckListener; the constructor stores neither of its arguments.
 */
package io.rong.imlib;

public class ChatroomPublishAckAdapter implements NativeObject.PublishAckListener {

    public ChatroomPublishAckAdapter(NativeClient client, NativeClient.PublishAckHandler handler) {

    }
}
