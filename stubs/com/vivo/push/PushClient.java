// Stand-in for vivo's com.vivo.push.PushClient (the vivo push SDK and its service are not to be had): the vivo
// push client of a device without vivo's push service, so turning push on answers 101 (not supported) and there
// is no registration id.
package com.vivo.push;

import android.content.Context;

public final class PushClient {

    public static final int NOT_SUPPORTED = 101;

    private static PushClient instance;
    private boolean initialized;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) throw new IllegalStateException("PushClient.initialize() first");
        listener.onStateChanged(NOT_SUPPORTED);
    }

    public String getRegId() {
        return null;
    }
}
