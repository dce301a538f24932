package io.rong.imlib;

public class RTCUserInfoListenerAdapter implements NativeObject.RTCUserInfoListener {
    /**
     * Neither constructor argument is stored; the adapter keeps no state.
     */
    public RTCUserInfoListenerAdapter(NativeClient nativeClient, NativeClient.j0_2 clientEventListener) {
    }
}
