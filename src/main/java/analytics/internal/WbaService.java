/*
 * Starts the analytics service once per process. On first use, getHandler and start create a
 * handler on a dedicated background thread, and init posts to it a task that gathers app, device,
 * screen and locale details into SdkParams. The handler is assigned before that task runs, so
 * plain posts made to it later queue behind the task and see the filled values. An exception
 * thrown by init inside getHandler disables analytics through AnalyticsState.
 */
package analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

public class WbaService {
	public static SdkConfig           config;
	public static Context             appContext = null;
	public static volatile Handler    handler    = null;
	/**
	 * The event handler of the running session, as start returned it; null when none was started.
	 */
	public static Handler             session    = null;

	static {
		// 读取SdkConfig的静态字段，使其先完成初始化
		int configMode = SdkConfig.mode;
		config = SdkConfig.DefaultConfig.instance;
		new Handler(Looper.getMainLooper());
	}

	/**
	 * Prefers the application context over the one given; a null argument falls back to the
	 * context saved by init, which is null before init runs.
	 */
	public static Context getAppContext(final Context context) {
		if (null != context) {
			if (null != context.getApplicationContext()) {
				return context.getApplicationContext();
			} else {
				return context;
			}
		} else {
			return appContext;
		}
	}

	/**
	 * Double-checked locking: the volatile read skips the lock once the handler is set, and the
	 * second check inside stops two threads from both calling init; init itself synchronizes on
	 * the same class monitor.
	 */
	public static Handler getHandler(final Context context) {
		if (handler == null) { // 没有初始化就初始化
			synchronized (WbaService.class) {
				if (handler == null) { // 没有初始化就初始化
					try {
						init(context);
					} catch (Throwable e) {
						e.printStackTrace();
						AnalyticsLog.error("i", e.getMessage());
						AnalyticsState.setEnabled(false); // 初始化出错禁用
					}
				}
			}
		}
		return handler;
	}

	/**
	 * Starts the session: the event handler, created on first use. Null when init failed, which
	 * also disables analytics.
	 */
	public static Handler start(final Context context) {
		session = getHandler(context);
		return session;
	}

	public synchronized static void init(final Context context) {
		AnalyticsLog.debug("i", "Init WBAService!");
		// Repeat calls return here, so only the first context given is ever used.
		if (null != handler) {
			AnalyticsLog.error("i", "already has eventHandler,return!");
			return;
		}
		config.init();
		if (null != context) {
			if (null != context.getApplicationContext()) {
				WbaService.appContext = context.getApplicationContext();
			} else {
				WbaService.appContext = context;
			}
		}

		final Context baseContext = getAppContext(context);
		// The thread must be started before getLooper, which waits until its looper exists.
		final HandlerThread thread = new HandlerThread("WBAService");
		thread.start();
		handler = new Handler(thread.getLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				String appVersion = DeviceInfo.appVersion;

				// 客户端参数
				SdkParams.setAppBundleId(baseContext.getPackageName());
				SdkParams.setWaName("WBCF WBAnalytics SDK");
				SdkParams.setWaVersion("v1.0.8");

				SdkParams.setMetricsOs("Android");
				SdkParams.setMetricsOsVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
				SdkParams.setMetricsDevice(android.os.Build.MODEL);
				String androidId = Settings.Secure.getString(baseContext.getContentResolver(), Settings.Secure.ANDROID_ID);
				if (null == androidId) {
					androidId = "";
				}
				// A null or empty Android ID becomes 16 zeros.
				androidId = "".equals(androidId) ? "0000000000000000" : androidId;
				SdkParams.setDeviceId(androidId);

				String deviceId = DeviceInfo.getDeviceId2(baseContext); // 此函数需要READ_PHONE_STATE权限
				deviceId = DeviceIdentifier.isValidImei(deviceId) ? deviceId : "0000000000000000";
				SdkParams.setImei(deviceId);

				DeviceIdentifier.wbaDeviceId = "";
				try {
					// A stored id is reused across launches; only when none is stored is one
					// computed and saved.
					SharedPreferences prefs = baseContext.getSharedPreferences("345764sgwery_abw_90219891", Context.MODE_PRIVATE);
					DeviceIdentifier.wbaDeviceId = prefs.getString("ddd1.0.0", "");
					if ("".equals(DeviceIdentifier.wbaDeviceId)) {
						try {
							DeviceIdentifier.deviceId = DeviceInfo.getDeviceId2(baseContext);
						} catch (Exception e) {
						}
						DeviceIdentifier.getMacAddress2(baseContext);
						try {
							DeviceIdentifier.androidId = Settings.Secure.getString(baseContext.getContentResolver(), Settings.Secure.ANDROID_ID);
						} catch (Exception e) {
						}
						boolean flag1 = DeviceIdentifier.isValidImei(DeviceIdentifier.deviceId);
						if (!flag1) {
							DeviceIdentifier.deviceId = "";
						}
						boolean flag2 = DeviceIdentifier.isValidMac(DeviceIdentifier.macAddress);
						if (!flag2) {
							DeviceIdentifier.macAddress = "";
						}
						// Hashes the Android ID when both IMEI and MAC were rejected; otherwise it
						// hashes their concatenation with the rejected one blank, so a valid MAC
						// alone gives the md5 of just the MAC. A null Android ID makes md5 throw,
						// the catch below swallows it, and the id stays empty and is not saved.
						DeviceIdentifier.wbaDeviceId = DeviceIdentifier.md5(((!flag1) && (!flag2)) ? DeviceIdentifier.androidId : DeviceIdentifier.deviceId + DeviceIdentifier.macAddress);
						prefs = baseContext.getSharedPreferences("345764sgwery_abw_90219891", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString("ddd1.0.0", DeviceIdentifier.wbaDeviceId);
						// commit writes synchronously, so the saved id is on disk before the task
						// goes on.
						editor.commit();
					}
				} catch (Exception ex) {
				}
				// androidId is reused here only as a local; SdkParams.getDeviceId keeps the
				// Android ID that was set above.
				androidId = DeviceIdentifier.wbaDeviceId;
				AnalyticsLog.debug("i", "wba_device_id=" + androidId);
				SdkParams.setWbaDeviceId(androidId);


				TelephonyManager manager = (TelephonyManager) baseContext.getSystemService(Context.TELEPHONY_SERVICE);
				String NetworkOperatorName = manager.getNetworkOperatorName();
				SdkParams.setMetricsCarrier(NetworkOperatorName);

				int width = DeviceInfo.getDisplayMetrics(baseContext).widthPixels;
				int heightPixels = DeviceInfo.getDisplayMetrics(baseContext).heightPixels;
				float density = DeviceInfo.getDisplayMetrics(baseContext).density;

				SdkParams.setMetricsResolution(width + "x" + heightPixels);
				SdkParams.setMetricsDensity(String.valueOf(density));
				Locale locale = baseContext.getResources().getConfiguration().locale;
				String language = locale.getLanguage();
				String country = locale.getCountry();
				SdkParams.setMetricsLocale(language + "_" + country);
				SdkParams.setCurrentTimeZone(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));

				com.webank.simple.wbanalytics.a_2.a();
				Context currentAppContext = appContext;

				AnalyticsLog.debug("i", "Init WBAService success!");
			}
		});
	}
}
