/*
 * Implements NativeObject.ChatroomInfoListener; the constructor takes a client and a
 * ResponseHandler and stores neither.
 */
package io.rong.imlib;

public class ChatroomInfoAdapter implements NativeObject.ChatroomInfoListener {

    public ChatroomInfoAdapter(NativeClient client, NativeClient.ResponseHandler handler) {

    }
}
