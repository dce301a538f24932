/*
 * Implements NativeObject.PublishAckListener; the constructor accepts a client and a handler and
 * keeps neither.
 */
package io.rong.imlib;

public class GroupPublishAckAdapter implements NativeObject.PublishAckListener {

    public GroupPublishAckAdapter(NativeClient client, NativeClient.PublishAckHandler handler) {

    }
}
