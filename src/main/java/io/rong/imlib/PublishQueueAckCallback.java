/*
 * Native BizAckListener built from a client and an event listener.
 */
package io.rong.imlib;

public class PublishQueueAckCallback implements NativeObject.BizAckListener {

    public PublishQueueAckCallback(NativeClient client, NativeClient.ClientEventListener listener2) {
    }
}
