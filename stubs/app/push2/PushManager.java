// Stand-in for the IM SDK's push manager (kept in this tree as app.push2; its tasks ConfigTask, ConfigCallback
// and PushSuccessTask are here): it runs the push configuration on its own thread. ConfigTask picks the
// channels; each is tried in turn until one registers; the token a channel gets is reported to the push token
// server (PushRequestClient); when every vendor channel fails, the IM's own channel (RONG) is used.
package app.push2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.content.ContextCompat;

import com.huawei.hms.framework.common.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushType;
import push.channel.PushChannel;
import push.config.PushChannelFactory;
import push.config.PushConfig;
import push.config.PushConfigCenter;
import push.config.PushRequestClient;
import securestore.SharedPrefsUtils;

public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager get() {
        return INSTANCE;
    }

    public final Handler handler;
    public PushConfig config;
    public Context context;
    public PushConfigCenter configCenter;
    /** When the running configuration started: the id of its log records. */
    public Long startTime;
    /** The channel registering now. */
    public PushType currentPushType;
    private final List<PushType> pending = new ArrayList<>();

    private PushManager() {
        HandlerThread thread = new HandlerThread("push");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void init(Context context, PushConfig config) {
        handler.post(new ConfigTask(this, config, context));
    }

    /** Registers the first of these channels; the others wait their turn. */
    public void applyPushTypes(List<PushType> types) {
        handler.post(() -> {
            pending.clear();
            pending.addAll(types);
            next();
        });
    }

    private void next() {
        if (pending.isEmpty()) {
            currentPushType = null;
            return;
        }
        currentPushType = pending.remove(0);
        PushChannel channel = PushChannelFactory.getChannel(currentPushType);
        if (channel == null) onError(context, currentPushType, "request_token", -1);
        else channel.register(context, config, startTime);
    }

    /** A channel got its token: it goes to the token server, whose answer reaches ConfigCallback. */
    public void onRegistered(Context context, PushType type, String token) {
        handler.post(() -> {
            // before the first configuration there is no app key to report under
            if (config == null) return;
            this.context = context.getApplicationContext();
            new PushRequestClient(this.context, config, handler).config(type, token, new ConfigCallback(this));
        });
    }

    /** A channel failed: the next one is tried, and RONG when no other is left. */
    public void onError(Context context, PushType type, String action, int code) {
        handler.post(() -> {
            reportConfig(context, type, action, code);
            if (type != currentPushType) return;
            if (pending.isEmpty() && type != PushType.RONG) pending.add(PushType.RONG);
            next();
        });
    }

    public void reportConfig(Context context, PushType type, String action, int code) {
        FwLog.d_2 entry = new FwLog.d_2("id", startTime);
        entry.a("pushType", type.a);
        entry.a("action", action);
        entry.a("code", code);
        FwLog.a(FwLog.LogTag.L_PUSH_CONFIG_R, entry);
    }

    /** Keeps the configured channel, so the next start reuses it (PushConfigCenter). */
    public void reportToken(Context context, String pushType) {
        SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).edit()
                .putString("pushType", pushType)
                .putBoolean("isConfig", true)
                .putLong("config_done_time", System.currentTimeMillis())
                .apply();
    }

    /** The IM's own channel delivers through the IM connection, which the IM client keeps: nothing more to start. */
    public void initRong(Context context, PushType type) {
        FwLog.a(FwLog.LogTag.L_PUSH_CONFIG_R, new FwLog.d_2("id", startTime).a("pushType", type.a).a("info", "rong push on"));
    }

    /** Configures again once the network is back. */
    public void retryConfig(Context context) {
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!NetworkUtil.isNetworkAvailable(c)) return;
                c.unregisterReceiver(this);
                init(c, config);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
