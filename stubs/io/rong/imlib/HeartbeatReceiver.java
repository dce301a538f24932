// Stand-in for the IM SDK's io.rong.imlib.HeartbeatReceiver: the receiver of HeartbeatManager's keep-alive
// alarm. The alarm fires once, so each one arms the next.
package io.rong.imlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeartbeatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        HeartbeatManager.InstanceHolder.instance.scheduleHeartbeat(context);
    }
}
