/*
 * Chooses which push channels to use. When a previous configuration exists and the enabled types,
 * domain and device id are unchanged, it reuses the cached push type, unless that type is FCM and
 * was last configured two or more hours ago. Otherwise it keeps FCM if enabled, adds each other
 * enabled type whose region codes match the device's country code, and adds RONG if nothing else
 * is left. It also writes the current domain, device id and enabled types to the RongPushAppConfig
 * preferences.
 */
package push.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import dynamic.CommonUtils;

import io.rong.push.PushType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import securestore.DeviceIdProvider;
import securestore.SharedPrefsUtils;

public class PushConfigCenter {

	public List<PushType> resolvePushTypes(Context context, PushConfig pushConfig) {
		//read last config
		boolean isConfig = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getBoolean("isConfig", false);
		// Falls back to RONG when no push type was ever stored.
		PushType cachedPushType = PushType.a(SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getString("pushType", "RONG"));
		PushType enableGoogleFCM = PushType.GOOGLE_FCM;
		List<PushType> pushTypes = new ArrayList<>();
		if (isConfig) {
			String cachedEnablePush = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getString("enabledPushTypes", "");//上次配置缓存的pushtype
			String cachedPushDomain = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getString("pushDomain", "nav.cn.ronghub.com;nav2-cn.ronghub.com");
			String cachedDeviceId = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getString("deviceId", "");
			// A changed domain clears domainInIMToken.
			if (!pushConfig.getDomain().equals(cachedPushDomain)) {
				SharedPreferences.Editor editor = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).edit();
				editor.putString("domainInIMToken", null);
				editor.apply();
			}
			//判断配置有没有修改
			boolean isConfigChanged = false;
			// With no cached enabled types, the config counts as unchanged.
			if (!TextUtils.isEmpty(cachedEnablePush)) {
				isConfigChanged = !pushConfig.joinPushTypes().equals(cachedEnablePush)
						|| !pushConfig.getDomain().equals(cachedPushDomain)
						|| !cachedDeviceId.equals(DeviceIdProvider.getDeviceId(context, pushConfig.deviceInfo));
			}
			CommonUtils.logWithLevel("PushConfigCenter", "isConfigChanged:" + isConfigChanged + "; cachedEnablePush:" + cachedEnablePush, 'd');
			//缓存当前配置到sp
			SharedPreferences.Editor editor = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).edit();
			editor.putString("pushDomain", pushConfig.getDomain());
			editor.apply();
			SharedPreferences.Editor ed = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).edit();
			ed.putString("deviceId", DeviceIdProvider.getDeviceId(context, pushConfig.deviceInfo));
			ed.apply();
			String enabledPushTypes = pushConfig.joinPushTypes();
			SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).edit().putString("enabledPushTypes", enabledPushTypes).commit();

			if (!isConfigChanged) {
				//no config has changed, check last config time
				PushType lastPushType = PushType.a(SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getString("pushType", "RONG"));
				long lastConfigTime = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", Context.MODE_PRIVATE).getLong("config_done_time", -1);
				long now = System.currentTimeMillis();
				// 上次为 FCM 且已超过 2 小时则重新选择通道，否则沿用上次的通道
				boolean keepCachedType = lastPushType != enableGoogleFCM || now - lastConfigTime < 2 * 60 * 60 * 1000;
				if (keepCachedType) {
					pushTypes.add(cachedPushType);
					return pushTypes;
				}
			}
		}
		Set<PushType> enablePushTypes = pushConfig.pushTypes;
		String countryCode = DeviceIdProvider.getCountryCode().toLowerCase();
		//根据pushTypes来匹配对应的pushtype，以|分隔
		if (enablePushTypes != null && !enablePushTypes.isEmpty()) {//是否选择了推送通道
			for (PushType pushType : enablePushTypes) {
				//google fcm直接添加
				if (pushType == enableGoogleFCM) {
					pushTypes.add(pushType);
					continue;
				}
				// The type's b string is split on "|", and the type is chosen when the lowercased
				// country code contains any piece as a substring.
				String[] regionCodes = pushType.b.split("\\|");
				for (String regionCode : regionCodes) {
					if (countryCode.contains(regionCode)) {
						pushTypes.add(pushType);
						break;
					}
				}
			}
		}
		// FCM alone also gets RONG added; for example, if only FCM is enabled, the result is [FCM,
		// RONG].
		if (pushTypes.isEmpty() || (pushTypes.size() == 1 && pushTypes.contains(enableGoogleFCM))) {
			pushTypes.add(PushType.RONG);
		}
		return pushTypes;
	}
}
