/*
 * Decides whether the push token server must be fetched again before push is configured. It reads
 * the RongPushAppConfig preferences. If the last navigation is at least two hours old, the stored
 * token server is empty, or the stored device id differs from the current one, it clears the
 * cached push config and posts a TokenServerTask on the owner's handler; tokenAndPushConfig then
 * runs only if that lookup succeeds. Otherwise tokenAndPushConfig is called directly.
 */
package push.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import dynamic.CommonUtils;

import securestore.DeviceIdProvider;
import securestore.SharedPrefsUtils;

public class NavigationTask implements Runnable {
	public final PushRequestClient owner;
	public final String appId;
	public final String appKey;
	public final PushConfigCallbacks.Callback listener;
	public final long requestId;

	public NavigationTask(PushRequestClient clientPushConfig, String appId, String appKey, PushConfigCallbacks.Callback listener, long requestId) {
		this.owner = clientPushConfig;
		this.appId = appId;
		this.appKey = appKey;
		this.listener = listener;
		this.requestId = requestId;
	}

	@Override
	public void run() {
		Context ctx = owner.context;
		String deviceInfo = owner.pushConfig.deviceInfo;
		SharedPreferences settings = SharedPrefsUtils.getPreferences(ctx, "RongPushAppConfig", Context.MODE_PRIVATE);
		String token = settings.getString("token_server", "");
		// Defaults to -1 when never stored, which makes the age check below true for any current
		// clock time.
		long lastNavigationTime = settings.getLong("navigation_time", -1);
		long now = System.currentTimeMillis();

		// 2 * 60 * 60 * 1000 is 7,200,000 ms; for example, a navigation 7,199,999 ms ago skips the
		// refresh only if the token server and the device id also match.
		boolean needGetToken = now - lastNavigationTime >= 2 * 60 * 60 * 1000
				|| TextUtils.isEmpty(token)
				|| !SharedPrefsUtils.getPreferences(ctx, "RongPushAppConfig", Context.MODE_PRIVATE).getString("deviceId", "").equals(DeviceIdProvider.getDeviceId(ctx, deviceInfo));

		if (needGetToken) {
			// 获取 token server 成功后继续配置推送
			PushRequestClient.TokenServerCallback callback = new PushRequestClient.TokenServerCallback() {
				@Override
				public void onSuccess() {
					CommonUtils.logWithLevel("PushRequestClient", "get token server info success !", 'i');
					PushRequestClient.tokenAndPushConfig(owner, appId, appKey, listener, requestId);
				}

				@Override
				public void onError() {
					// Nothing here retries or calls the listener, so on failure push stays
					// unconfigured by this task.
					CommonUtils.logWithLevel("PushRequestClient", "error when config push. Will reConfig when network changed!", 'e');
				}
			};
			// 清除上次的推送配置后重新请求
			SharedPreferences.Editor editor = SharedPrefsUtils.getPreferences(owner.context, "RongPushAppConfig", Context.MODE_PRIVATE).edit();
			editor.remove("config_done_time");
			editor.remove("isConfig");
			editor.remove("pushType");
			editor.commit();
			// The lookup runs on the owner's handler, not on the thread that runs this task.
			owner.handler.post(new TokenServerTask(owner, requestId, callback));
		} else {
			PushRequestClient.tokenAndPushConfig(owner, appId, appKey, listener, requestId);
		}
	}
}
