/*
 * Implements the native publish-acknowledgement listener interface, keeping the h0_2 callback from
 * its constructor in a final field.
 */
package app.im.listener;

import io.rong.imlib.NativeObject;
import io.rong.imlib.h0_2;

public class PublishAckListenerFive implements NativeObject.PublishAckListener {

    public final h0_2 callback;

    public PublishAckListenerFive(ImClient imClient, h0_2 operationCallback) {
        this.callback = operationCallback;
    }
}
