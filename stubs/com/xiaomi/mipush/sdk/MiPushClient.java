// Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushClient (the Mi push SDK and its service are not to be had):
// registering on a device without Mi push service reaches no one, and is logged.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Log.w("MiPushClient", "no Mi push service on this device; app " + appId + " not registered");
    }
}
