/*
 * Reads device and app details from Android services: the telephony device id when
 * READ_PHONE_STATE is granted, plus the app version and display metrics, which are cached in
 * static fields after the first successful read.
 */
package analytics.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取设备信息
 * 
 */
public class DeviceInfo {
	public static DisplayMetrics displayMetrics = null;
	public static String         appVersion     = "";


	/**
	 * Returns null when the permission is missing, when the check throws, or when the lookup
	 * fails; each failure is printed and logged rather than thrown.
	 */
	public static String getDeviceId2(Context context) {
		String deviceId = null;
		try {
			boolean flag = false;
			try {
				PackageManager pm = context.getPackageManager();
				int permission = (pm.checkPermission(Manifest.permission.READ_PHONE_STATE, context.getPackageName()));
				if (PackageManager.PERMISSION_GRANTED == permission) {
					flag = true;
				} else {
					flag = false;
				}
			} catch (Throwable e) {
				e.printStackTrace();
				AnalyticsLog.error("e", e.getMessage());
			}
			if (flag) {
				TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				deviceId = telMgr.getDeviceId();
			} else {
				AnalyticsLog.error("e", "Could not get permission of " + Manifest.permission.READ_PHONE_STATE);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			AnalyticsLog.error("e", "get device id error:" + e.getMessage());
		}
		return deviceId;
	}

	public static String getAppVersion(Context context) {
		if (TextUtils.isEmpty(appVersion)) {
			try {
				PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				appVersion = pi.versionName;
				// A null versionName returns empty but leaves the field null, so the next call
				// queries the package manager again.
				if (appVersion == null) {
					return "";
				}
			} catch (Throwable e) {
				e.printStackTrace();
				AnalyticsLog.error("e", e.getMessage());
			}
		}
		return appVersion;
	}

	public static DisplayMetrics getDisplayMetrics(Context ctx) {
		// Filled once from the default display; later calls, including the three in init, reuse
		// the same object without refreshing it.
		if (displayMetrics == null) {
			displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
		}
		return displayMetrics;
	}

}
