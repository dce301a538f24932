// Stand-in for the IM SDK's io.rong.imlib.HeartbeatConfig: the keep-alive's settings that HeartbeatManager
// keeps: its alarm interval in ms (0 until read from rc_heartbeat_timer) and whether the SDK's alarm is off.
package io.rong.imlib;

public final class HeartbeatConfig {
    public static volatile long timestamp;
    public static volatile boolean initialized;
}
