/*
 * Receive-message listener whose constructor keeps neither of its arguments.
 */
package io.rong.imlib;

public class ReceiveMessageAdapter extends NativeObject.ReceiveMessageListener {
    public ReceiveMessageAdapter(NativeClient client, NativeClient.ReceiveMessageHandler handler) {
    }
}
