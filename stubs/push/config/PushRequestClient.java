// Stand-in for the IM SDK's push request client (in this tree's package push.config; NavigationTask and
// TokenServerTask are its tasks): it reports a channel's token. The navigation server (the config's domain)
// names the token servers, kept for two hours in RongPushAppConfig; the token goes to them. Both servers are the
// in-process stand-in server.PushHub.
package push.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.ArrayList;

import io.rong.push.PushErrorCode;
import io.rong.push.PushType;
import securestore.DeviceIdProvider;
import securestore.SharedPrefsUtils;
import server.PushHub;

public final class PushRequestClient {

    public interface TokenServerCallback {
        void onSuccess();

        void onError();
    }

    public final Context context;
    public final PushConfig pushConfig;
    public final Handler handler;
    public final NavigationClient navigationClient = new NavigationClient();
    private PushType type;
    private String token;

    public PushRequestClient(Context context, PushConfig pushConfig, Handler handler) {
        this.context = context;
        this.pushConfig = pushConfig;
        this.handler = handler;
    }

    /** Reports this channel's token; the outcome goes to listener. */
    public void config(PushType type, String token, PushConfigCallbacks.Callback listener) {
        this.type = type;
        this.token = token;
        handler.post(new NavigationTask(this, pushConfig.appId, pushConfig.appKey, listener, System.currentTimeMillis()));
    }

    public static void tokenAndPushConfig(PushRequestClient owner, String appId, String appKey, PushConfigCallbacks.Callback listener, long requestId) {
        String servers = preferences(owner.context).getString("token_server", "");
        try {
            PushHub.instance().report(servers, appKey, DeviceIdProvider.getDeviceId(owner.context, owner.pushConfig.deviceInfo), owner.type.a, owner.token);
            listener.onSuccess(owner.type, owner.token);
        } catch (PushHub.Refused e) {
            listener.onFailure(owner.type, PushErrorCode.TOKEN_REFUSED);
        } catch (PushHub.Unreachable e) {
            listener.onError(PushErrorCode.IO_EXCEPTION, e.getMessage());
        }
    }

    static SharedPreferences preferences(Context context) {
        return SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE);
    }

    public final class NavigationClient {

        /** Asks the navigation server for the token servers and keeps its answer. */
        public void requestNavigation(Context context, String deviceInfo, boolean force, ConfigCallback callback, long requestId) {
            try {
                ArrayList<String> servers = new ArrayList<>(PushHub.instance().navigate(pushConfig.getDomain(), pushConfig.appKey));
                preferences(context).edit().putString("token_server", String.join(";", servers))
                        .putLong("navigation_time", System.currentTimeMillis())
                        .putString("deviceId", DeviceIdProvider.getDeviceId(context, deviceInfo)).commit();
                callback.onSuccess(servers);
            } catch (PushHub.Unreachable e) {
                callback.onError(PushErrorCode.IO_EXCEPTION, e.getMessage());
            }
        }
    }
}
