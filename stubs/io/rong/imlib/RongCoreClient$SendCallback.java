// Stand-in for the IM SDK's send callback inside RongCoreClient (an anonymous class of the SDK's send path,
// which MessageDeliveryTask names RongCoreClient$SendCallback): the holder of one send's app listener.
package io.rong.imlib;

import util.CallbackHolder;

public class RongCoreClient$SendCallback {
    public final CallbackHolder<Object> val$holder;

    public RongCoreClient$SendCallback(CallbackHolder<Object> holder) {
        this.val$holder = holder;
    }
}
