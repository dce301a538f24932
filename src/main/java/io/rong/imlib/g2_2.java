/*
 * An RTCUserInfoListener whose constructor accepts a client and listener but keeps neither.
 */
package io.rong.imlib;

public class g2_2 implements NativeObject.RTCUserInfoListener {
    public g2_2(NativeClient nativeClient, NativeClient.j0_2 listener) {
    }
}
