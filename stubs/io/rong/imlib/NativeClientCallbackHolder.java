// Stand-in for the IM SDK's holder (which the tree names but lacks) of the listener of a send going through
// its native client; nothing fills it here (see NativeClient).
package io.rong.imlib;

public class NativeClientCallbackHolder {
    public NativeClient.SendStatusListener statusListener;
}
