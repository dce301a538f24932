/*
 * A PublishAckListener whose constructor accepts a client and listener but keeps neither.
 */
package io.rong.imlib;

public class f2_2 implements NativeObject.PublishAckListener {
    public f2_2(NativeClient nativeClient, NativeClient.q0_2 listener) {
    }
}
