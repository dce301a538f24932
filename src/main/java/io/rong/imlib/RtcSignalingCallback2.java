/*
 * Native RTC signaling callback built from a client and an event listener.
 */
package io.rong.imlib;

public class RtcSignalingCallback2 implements NativeObject.RTCSignalingCallback {

    public RtcSignalingCallback2(NativeClient client, NativeClient.ClientEventListener listener2) {
    }
}
