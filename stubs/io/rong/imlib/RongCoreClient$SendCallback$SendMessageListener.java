// Stand-in for the IM SDK's listener of a stored outgoing message (an anonymous class inside the SDK's send
// callback, named by MessageDeliveryTask): its owner, the send callback that holds the app's listener.
package io.rong.imlib;

public class RongCoreClient$SendCallback$SendMessageListener {
    public final RongCoreClient$SendCallback this$1;

    public RongCoreClient$SendCallback$SendMessageListener(RongCoreClient$SendCallback owner) {
        this.this$1 = owner;
    }
}
