/*
 * Native publish-ack listener built from a client and a response handler.
 */
package io.rong.imlib;

public class PublishAckAdapter2 implements NativeObject.PublishAckListener {

    public PublishAckAdapter2(NativeClient client, NativeClient.ResponseHandler responseHandler2) {
    }
}
