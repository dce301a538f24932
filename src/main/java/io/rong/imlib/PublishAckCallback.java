/*
 * Native publish-ack listener built from a client and a state listener.
 */
package io.rong.imlib;

public class PublishAckCallback implements NativeObject.PublishAckListener {

    public PublishAckCallback(NativeClient client, NativeClient.ClientStateListener listener2) {
    }
}
