/*
 * Holds the session values in static fields, so there is one set per process and each setter
 * replaces the value for every later reader. BaseParam copies appId, orderNo, userId, faceId,
 * version, compareMode, deviceInfo, imei and enKey through these getters in its field
 * initializers. A value therefore reaches only request bodies built after its setter ran, and
 * bodies already built keep the old value. Each getter returns null until its setter has been
 * called.
 */
package com.webank.facelight.net.model;

/**
 * Values of the current face-verify session that every request to the verification service
 * carries. Process-wide, like the session itself.
 */
public class Param {
    /**
     * A field still unset when a BaseParam is built goes into that body as null.
     */
    private static String appId;
    private static String orderNo;
    private static String userId;
    private static String version;
    private static String enKey;
    private static String faceId;
    private static String compareMode;
    /**
     * BaseParam does not copy this value or csrfToken or rolateInfo, so they reach a request only
     * through code that reads them itself.
     */
    private static String gradeCompareType;
    private static String csrfToken;
    private static String imei;
    private static String deviceInfo;
    private static String rolateInfo;

    public static String getAppId() { return appId; }
    public static void setAppId(String value) { appId = value; }
    public static String getOrderNo() { return orderNo; }
    public static void setOrderNo(String value) { orderNo = value; }
    public static String getUserId() { return userId; }
    public static void setUserId(String value) { userId = value; }
    public static String getVersion() { return version; }
    public static void setVersion(String value) { version = value; }
    public static String getEnKey() { return enKey; }
    public static void setEnKey(String value) { enKey = value; }
    public static String getFaceId() { return faceId; }
    public static void setFaceId(String value) { faceId = value; }
    public static String getCompareMode() { return compareMode; }
    public static void setCompareMode(String value) { compareMode = value; }
    public static String getGradeCompareType() { return gradeCompareType; }
    public static void setGradeCompareType(String value) { gradeCompareType = value; }
    public static String getCsrfToken() { return csrfToken; }
    public static void setCsrfToken(String value) { csrfToken = value; }
    public static String getImei() { return imei; }
    public static void setImei(String value) { imei = value; }
    public static String getDeviceInfo() { return deviceInfo; }
    public static void setDeviceInfo(String value) { deviceInfo = value; }
    public static String getRolateInfo() { return rolateInfo; }
    public static void setRolateInfo(String value) { rolateInfo = value; }
}
