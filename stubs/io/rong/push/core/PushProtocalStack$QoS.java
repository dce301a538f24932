// Stand-in for the IM push protocol's quality-of-service levels (io.rong.push.core names it
// PushProtocalStack$QoS); value is the level's two header bits.
package io.rong.push.core;

public enum PushProtocalStack$QoS {
    AT_MOST_ONCE(0), AT_LEAST_ONCE(1), EXACTLY_ONCE(2);

    public final int value;

    PushProtocalStack$QoS(int value) {
        this.value = value;
    }
}
