// Stand-in for the IM SDK's messaging.InstanceKey: the private key type of the SDK's singleton constructors
// (HeartbeatManager's), so that only their holders make one.
package messaging;

public final class InstanceKey {
    private InstanceKey() {
    }
}
