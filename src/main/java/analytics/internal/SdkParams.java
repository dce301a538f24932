/*
 * Holds the values attached to analytics reports as static fields, each with a getter and setter,
 * so every caller reads one shared copy. WbaService.init fills the app, SDK and device fields on
 * its handler thread; the rest stay null until some caller sets them. The class is abstract and
 * has only static members, so it is used without instances.
 */
package analytics.internal;

/**
 * Sdk参数
 *
 */
public abstract class SdkParams {
	/**
	 * WbaService.init never sets these four user identity fields.
	 */
	private static String unionId;
	private static String subAppId;
	private static String ecifNo;
	private static String openId;

	/**
	 * Init sets appBundleId to the package name, and waName and waVersion to fixed strings;
	 * appVersion and appId are not set there.
	 */
	private static String appBundleId;
	private static String appVersion;
	private static String appId;
	private static String waName;
	private static String waVersion;
	/**
	 * Init sets metricsOs to Android, metricsOsVersion to the API level as text, e.g. 33, and
	 * metricsDevice to Build.MODEL.
	 */
	private static String metricsOs;
	private static String metricsOsVersion;
	private static String metricsDevice;
	/**
	 * The default of 15 zeros holds until init runs; init then stores either an accepted device id
	 * or 16 zeros, so both placeholder lengths can appear.
	 */
	private static String imei = "000000000000000";
	/**
	 * Init stores the Android ID here, or 16 zeros when that ID is null or empty.
	 */
	private static String deviceId = "";
	/**
	 * The MD5 hex id from DeviceIdentifier; it may be empty when computing it failed.
	 */
	private static String wbaDeviceId;
	private static String metricsCarrier;
	/**
	 * Width and height in pixels joined by x, e.g. 1080x2340, as measured at init.
	 */
	private static String metricsResolution;
	/**
	 * The display density factor as text, e.g. 2.75.
	 */
	private static String metricsDensity;
	/**
	 * Language and country joined by an underscore, e.g. en_US; with no country this ends in a
	 * bare underscore.
	 */
	private static String metricsLocale;
	/**
	 * The short standard-time display name of the default time zone at init.
	 */
	private static String currentTimeZone;
	private static String extraParam;
	private static String customField;
	private static String gradeCompareType;


	public static String getUnionId() { return unionId; }

	public static void setUnionId(String unionId) { SdkParams.unionId = unionId; }

	public static String getSubAppId() { return subAppId; }

	public static void setSubAppId(String subAppId) { SdkParams.subAppId = subAppId; }

	public static String getEcifNo() { return ecifNo; }

	public static void setEcifNo(String ecifNo) { SdkParams.ecifNo = ecifNo; }

	public static String getOpenId() { return openId; }

	public static void setOpenId(String openId) { SdkParams.openId = openId; }

	public static String getAppBundleId() { return appBundleId; }

	public static void setAppBundleId(String appBundleId) { SdkParams.appBundleId = appBundleId; }

	public static String getAppVersion() { return appVersion; }

	public static void setAppVersion(String appVersion) { SdkParams.appVersion = appVersion; }

	public static String getAppId() { return appId; }

	public static void setAppId(String appId) { SdkParams.appId = appId; }

	public static String getWaName() { return waName; }

	public static void setWaName(String waName) { SdkParams.waName = waName; }

	public static String getWaVersion() { return waVersion; }

	public static void setWaVersion(String waVersion) { SdkParams.waVersion = waVersion; }

	public static String getMetricsOs() { return metricsOs; }

	public static void setMetricsOs(String metricsOs) { SdkParams.metricsOs = metricsOs; }

	public static String getMetricsOsVersion() { return metricsOsVersion; }

	public static void setMetricsOsVersion(String metricsOsVersion) { SdkParams.metricsOsVersion = metricsOsVersion; }

	public static String getMetricsDevice() { return metricsDevice; }

	public static void setMetricsDevice(String metricsDevice) { SdkParams.metricsDevice = metricsDevice; }

	public static String getImei() { return imei; }

	public static void setImei(String imei) { SdkParams.imei = imei; }

	public static String getDeviceId() { return deviceId; }

	public static void setDeviceId(String deviceId) { SdkParams.deviceId = deviceId; }

	public static String getWbaDeviceId() { return wbaDeviceId; }

	public static void setWbaDeviceId(String wbaDeviceId) { SdkParams.wbaDeviceId = wbaDeviceId; }

	public static String getMetricsCarrier() { return metricsCarrier; }

	public static void setMetricsCarrier(String metricsCarrier) { SdkParams.metricsCarrier = metricsCarrier; }

	public static String getMetricsResolution() { return metricsResolution; }

	public static void setMetricsResolution(String metricsResolution) { SdkParams.metricsResolution = metricsResolution; }

	public static String getMetricsDensity() {
		return metricsDensity;
	}

	public static void setMetricsDensity(String metricsDensity) { SdkParams.metricsDensity = metricsDensity; }

	public static String getMetricsLocale() { return metricsLocale; }

	public static void setMetricsLocale(String metricsLocale) { SdkParams.metricsLocale = metricsLocale; }

	public static String getCurrentTimeZone() { return currentTimeZone; }

	public static void setCurrentTimeZone(String currentTimeZone) { SdkParams.currentTimeZone = currentTimeZone; }

	public static String getExtraParam() { return extraParam; }

	public static void setExtraParam(String extraParam) { SdkParams.extraParam = extraParam; }
	public static String getCustomField() { return customField; }
	public static void setCustomField(String customField) { SdkParams.customField = customField; }
	public static String getGradeCompareType() { return gradeCompareType; }
	public static void setGradeCompareType(String gradeCompareType) { SdkParams.gradeCompareType = gradeCompareType; }
}
