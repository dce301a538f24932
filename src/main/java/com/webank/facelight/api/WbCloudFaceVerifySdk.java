/*
 * Holds the state of one face verification session in a lazily created, process-wide singleton and
 * runs its login step. getHttpClient builds an HTTP client on first use, with 14-second timeouts,
 * an in-memory cookie jar and a base URL chosen by isIpv6. requestLogin checks the caller's nonce
 * and sign in inputData and sends a signed login request. It decrypts the reply, copies its
 * settings into the public fields and Param, and then reports to resultListener either
 * onLoginSuccess or a FaceError. collectDeviceInfo writes a device description string into Param.
 * inputData must be set and the client created before requestLogin runs.
 */
package com.webank.facelight.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import analytics.internal.AnalyticsState;
import analytics.internal.SdkParams;

import app.callback.FaceVerifyListener;

import com.tencent.youtu.ytagreflectlivecheck.jni.model.YTImageInfo;
import com.webank.facelight.net.LoginRequest;
import com.webank.facelight.net.model.Param;
import com.webank.facelight.net.model.result.LoginResult;
import com.webank.facelight.process.FaceVerifyStatus;
import okhttp3.OkHttpClient;
import com.webank.mbank.wehttp2.WeHttpConfig;
import com.webank.mbank.wehttp2.WeLog;
import com.webank.mbank.wehttp2.WeReq;

import env.probe.FaceError;

import app.crypto.AesCrypto;

import analytics.internal.DeviceInfo;

import dynamic.CommonUtils;

import app.evretro.support.LogUtil;

import filelog.Logger2;

import net.jalvovia.CookieJarSpec;
import net.jalvovia.HttpClientHolder;
import net.jalvovia.MemoryCookieJar;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import java.util.Properties;

import listener.ResultListener;

import androidx.core.content.PermissionChecker;

public class WbCloudFaceVerifySdk {

    /**
     * Volatile so that the unsynchronized first read in getInstance sees a fully constructed
     * object published by another thread.
     */
    public static volatile WbCloudFaceVerifySdk instance;

    public String bizToken;
    public String sdkToken;
    /**
     * Set by a successful login only when the reply carries a value; otherwise the earlier value
     * stays.
     */
    public String needAuth;
    public boolean isNetworkChecked;
    public int videoQuality;
    public int timeoutSeconds;
    /**
     * Chooses the IPv6 host in createHttpClient. A failed login clears it before retrying, so at
     * most one retry happens.
     */
    public boolean isIpv6;
    /**
     * When true the HTTP log level is BODY; otherwise it is NONE.
     */
    public boolean isLogBody;
    public boolean isEnableCloseEyes;
    public int retryCount;
    public String loginSessionId;
    public String videoString;
    public String agreementNo;
    public String keyLicence;
    public String faceId;
    public String appId;
    public String appKey;
    /**
     * Filled from the login reply. If it contains "3", the reply must also carry colorData or
     * login fails.
     */
    public String optimalGradeType;
    /**
     * Assigned only when optimalGradeType contains "3", because the assignment sits on the
     * short-circuited side of the check in requestLogin.
     */
    public String colorData;
    public YTImageInfo livenessFrame;
    public FaceVerifyListener faceVerifyListener;
    public YTImageInfo livenessImage;
    public ResultListener resultListener;
    public YTImageInfo reflectImage;
    public InputData inputData;
    /**
     * Unlike the other login fields, this is overwritten with null when the reply has no
     * activeType.
     */
    public String activeType;
    /**
     * Created lazily by getHttpClient. requestLogin sends through it, and on an IPv6 failure it
     * re-points the client's base URL.
     */
    public HttpClientHolder httpClient;
    public boolean isShowSuccessPage;
    public boolean isRecording;
    public boolean isShowFailPage;
    public boolean camSwitch;
    public String colorMode;
    /**
     * Set to true at the start of every requestLogin call, before any input is checked.
     */
    public boolean permissionValidated;
    public String compareType;
    public boolean isShowLoading;
    public boolean isCheckVideo;
    public boolean isNeedIdCard;
    public boolean isUploadVideo;
    public String sourceType;
    public boolean isPlayVoice;
    public String timestamp;
    public String sign;
    public String openApiNonce;
    public String openApiAppId;
    public String openApiUserId;
    public String openApiSign;
    public String openApiAppVersion;
    public String verifyMode;
    public String userName;
    public String idCardNumber;
    public String idCardName;
    public String sequenceNo;
    public int maxRetryCount;
    public String orderNo;
    public String livenessSequence;
    public String deviceToken;
    /**
     * These defaults hold until a successful login reply supplies a non-null value for the field.
     * A null value in the reply keeps the current one, so needLogReport stays "0".
     */
    public String needLogReport = "0";
    public String protocolCorpName = "";
    public String authProtocolVersion = "";
    public String voiceText = "";
    public String language = "";
    public String testMsg = "";
    /**
     * Sent with every tracking event through buildProperties.
     */
    public int blinkSafetyLevel = 1;
    // Light-check thresholds, defaulted by initSdk and updated from the CDN grade config: light
    // difference score, face area min/max, yaw, pitch and roll min/max, points percent and
    // visibility, and the highest Android version that records in 720p.
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public int w;
    // Timeouts in ms as text: whole check, Turing result, recording.
    public String x;
    public String y;
    public String z;
    // Exit dialog type and auth type from the CDN grade config.
    public String A;
    public String B;
    // Path of the recorded video, and where the face tracker model is read from (null: assets).
    public String G;
    public String H;
    public int K;
    // Tip position (0: tip above, 1: customer tip above), customer tips in live and upload, long
    // tip, and the exit dialog's title, text, yes and no.
    public int P;
    public String Q;
    public String R;
    public String S;
    public String T;
    public String U;
    public String V;
    public String W;
    // Eye and mouth images of the action check.
    public YTImageInfo a0_3;
    public YTImageInfo b0;
    // Simple mode, return the video, the public key and AES iv to encrypt a returned video with.
    public boolean h0;
    public boolean i0;
    public String j0;
    public String k0;

    /**
     * Each call replaces httpClient with a new holder, so the earlier client and its cookies are
     * dropped. getHttpClient calls this only when no client exists.
     */
    public final HttpClientHolder createHttpClient() {
        String url;
        WeLog.Level logLevel = WeLog.Level.NONE;
        if (isIpv6) {
            url = "https://idav6.webank.com/";
        } else {
            url = "https://ida.webank.com/";
        }
        httpClient = new HttpClientHolder();
        if (isLogBody) {
            logLevel = WeLog.Level.BODY;
        }
        WeHttpConfig config = httpClient.getBuilder();
        // The same 14 seconds is passed for all three timeout values.
        long timeoutSeconds = 14;
        config.timeout(timeoutSeconds, timeoutSeconds, timeoutSeconds);
        WeLog log = new WeLog();
        // Logging is always switched on. Only the level decides how much is written, and the
        // printer forwards each line to Logger2 under the tag "WeHttp".
        log.enabled = true;
        log.verbose = true;
        log.wrapLines = true;
        // Long log lines are wrapped at 3072 characters.
        log.maxLineLength = 3072;
        log.level = logLevel;
        log.printer = new WeLog.Printer() {
            @Override
            public void log(String msg) {
                Logger2.debug("WeHttp", msg);
            }
        };
        config.log = log;
        // Cookies set by responses are kept only in memory, so they are lost when the client is
        // replaced.
        config.cookieJar = new MemoryCookieJar();
        OkHttpClient.Builder clientBuilder = config.clientBuilder();
        CookieJarSpec cookieJar = config.cookieJar;
        // The jar must also be installed on the underlying OkHttp builder. requireNonNull fails at
        // once with "cookieJar == null" instead of at request time.
        Objects.requireNonNull(cookieJar, "cookieJar == null");
        clientBuilder.cookieJar(cookieJar);
        // Relative request paths, such as the login path built in requestLogin, resolve against
        // this base URL.
        config.baseUrl(url);
        return httpClient;
    }

    /**
     * Validates the nonce first and then the sign; the first empty one reports parameter error
     * 11000 and no request is sent. The reply callback checks in order: response, decrypted code,
     * code "0", gradeCompareType, optimalGradeType, colorData when needed and csrfToken. The first
     * one that fails goes to notifyLoginFailed. On success, onLoginSuccess is called.
     */
    public final void requestLogin(final Context context) {
        boolean isLoginOk;
        Logger2.debug("WbCloudFaceVerifySdk", "validateAppPermission");
        permissionValidated = true;

        Logger2.debug("WbCloudFaceVerifySdk", "initLoginRequest");
        // User id and app id come from Param, while nonce and sign come from inputData, which must
        // be non-null here.
        String userId = Param.getUserId();
        String nonce = this.inputData.openApiNonce;
        String sign = null;
        String urlPath = null;
        // A null nonce and an empty nonce are both rejected.
        if (nonce == null || nonce.length() == 0) {
            Logger2.error("WbCloudFaceVerifySdk", "openApiNonce is null!");
            CommonUtils.trackCustomKvEvent(context, "faceservice_params_invalid", "openApiNonce", null);
            notifyParamError("11000", "传入参数为空", "传入openApiNonce为空");
            isLoginOk = false;
        } else {
            Logger2.debug("WbCloudFaceVerifySdk", "nonce ok");
            isLoginOk = true;
        }
        // The sign is checked only after the nonce passes, so a call reports at most one parameter
        // error.
        if (isLoginOk) {
            sign = this.inputData.openApiSign;
            if (sign == null || sign.length() == 0) {
                Logger2.error("WbCloudFaceVerifySdk", "openApiSign is null!");
                CommonUtils.trackCustomKvEvent(context, "faceservice_params_invalid", "openApiSign", null);
                notifyParamError("11000", "传入参数为空", "传入openApiSign为空");
                isLoginOk = false;
            } else {
                Logger2.debug("WbCloudFaceVerifySdk", "sign ok");
            }
        }
        if (isLoginOk) {
            Logger2.debug("WbCloudFaceVerifySdk", "return url");
            // Values are appended as they are, without URL encoding. For example app id A, version
            // 1.0, nonce n1, user u1 and sign s1 give
            // "api/idap/v2/ssoLoginEn?app_id=A&version=1.0&nonce=n1&user_id=u1&sign=s1".
            urlPath = new StringBuilder().append("api/idap/v2/ssoLoginEn?app_id=").append(Param.getAppId())
                    .append("&version=").append(Param.getVersion()).append("&nonce=").append(nonce).append("&user_id=")
                    .append(userId).append("&sign=").append(sign).toString();
        }
        // urlPath is non-null exactly when both the nonce and the sign passed.
        if (urlPath != null) {

            Logger2.debug("WbCloudFaceVerifySdk", "start login request");
            CommonUtils.trackCustomKvEvent(context, "faceservice_login_start", null, null);
            LoginRequest.requestExec(this.httpClient, urlPath, new WeReq.Callback() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(WeReq req, Object result) {
                    LoginRequest.LoginResponse response = (LoginRequest.LoginResponse) result;
                    Logger2.debug("WbCloudFaceVerifySdk", "login onSuccess");
                    // A null response or an empty enMsg fails with 21200. Nothing is decrypted in
                    // that case.
                    if (response != null && !TextUtils.isEmpty(response.enMsg)) {
                        String enMsg = response.enMsg;
                        Logger2.debug("WbCloudFaceVerifySdk", "start decry response");
                        try {
                            // Any exception thrown in this try block becomes error 11002 with its
                            // message appended. That covers decryption and JSON parsing, but also
                            // exceptions thrown later inside the block by listener callbacks or
                            // tracking.
                            LoginResult loginResult = AesCrypto.getInstance().decryptJson(enMsg, LoginResult.class);
                            // An empty code fails with 21200. A code other than "0" passes the
                            // server's own code and msg to the listener unchanged.
                            if (!TextUtils.isEmpty(loginResult.code)) {
                                if (loginResult.code.equals("0")) {
                                    // The optional fields below are copied before the required
                                    // ones are checked. A login that then fails still leaves them
                                    // updated.
                                    String needLogReport = loginResult.needLogReport;
                                    if (needLogReport != null) {
                                        WbCloudFaceVerifySdk.this.needLogReport = needLogReport;
                                        Logger2.debug("WbCloudFaceVerifySdk",
                                                "needLogReport=" + WbCloudFaceVerifySdk.this.needLogReport);
                                    }
                                    String needAuth = loginResult.needAuth;
                                    if (needAuth != null) {
                                        WbCloudFaceVerifySdk.this.needAuth = needAuth;
                                        Logger2.debug("WbCloudFaceVerifySdk",
                                                "needAuth=" + WbCloudFaceVerifySdk.this.needAuth);
                                    }
                                    String protocolCorpName = loginResult.protocolCorpName;
                                    if (protocolCorpName != null) {
                                        WbCloudFaceVerifySdk.this.protocolCorpName = protocolCorpName;
                                        Logger2.debug("WbCloudFaceVerifySdk",
                                                "protocolCorpName=" + WbCloudFaceVerifySdk.this.protocolCorpName);
                                    }
                                    String authProtocolVersion = loginResult.authProtocolVersion;
                                    if (authProtocolVersion != null) {
                                        WbCloudFaceVerifySdk.this.authProtocolVersion = authProtocolVersion;
                                        Logger2.debug("WbCloudFaceVerifySdk",
                                                "protocolNo=" + WbCloudFaceVerifySdk.this.authProtocolVersion);
                                    }
                                    String testMsg = loginResult.testMsg;
                                    if (testMsg != null) {
                                        WbCloudFaceVerifySdk.this.testMsg = testMsg;
                                        Logger2.debug("WbCloudFaceVerifySdk",
                                                "testMsg=" + WbCloudFaceVerifySdk.this.testMsg);
                                    }
                                    if (loginResult.activeType != null) {
                                        Logger2.info("WbCloudFaceVerifySdk",
                                                "loginRequest activeType =" + loginResult.activeType);
                                        WbCloudFaceVerifySdk.this.activeType = loginResult.activeType;
                                    } else {
                                        WbCloudFaceVerifySdk.this.activeType = null;
                                    }
                                    // gradeCompareType is stored in both Param and SdkParams
                                    // before the later checks. It therefore stays set even if
                                    // optimalGradeType or csrfToken is then missing.
                                    String gradeCompareType = loginResult.gradeCompareType;
                                    if (gradeCompareType != null) {
                                        Param.setGradeCompareType(gradeCompareType);
                                        // reading the flag makes sure AnalyticsState is initialized
                                        boolean analyticsEnabled = AnalyticsState.enabled;
                                        SdkParams.setGradeCompareType(loginResult.gradeCompareType);
                                        String optimalGradeType = loginResult.optimalGradeType;
                                        if (optimalGradeType != null) {
                                            WbCloudFaceVerifySdk.this.optimalGradeType = optimalGradeType;
                                            Logger2.debug("WbCloudFaceVerifySdk",
                                                    "liveSequences =" + WbCloudFaceVerifySdk.this.optimalGradeType);
                                            // Example: optimalGradeType "1" skips the colorData
                                            // check entirely. "13" with an empty colorData fails
                                            // with 21200 "colorData is null!".
                                            if (WbCloudFaceVerifySdk.this.optimalGradeType.contains("3")
                                                    && TextUtils.isEmpty(WbCloudFaceVerifySdk.this.colorData = loginResult.colorData)) {
                                                Logger2.warn("WbCloudFaceVerifySdk", "colorData is null!");
                                                CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail",
                                                        "colorData is null!", WbCloudFaceVerifySdk.this.buildProperties());
                                                WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "21200",
                                                        "colorData is null!");
                                            } else {
                                                String csrfToken = loginResult.csrfToken;
                                                if (csrfToken != null) {
                                                    // The token is kept in Param for later requests. Its
                                                    // presence is the last condition for a successful
                                                    // login.
                                                    Param.setCsrfToken(csrfToken);
                                                    Logger2.debug("WbCloudFaceVerifySdk", "isLoginOk true");
                                                    WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.this;
                                                    Logger2.debug("WbCloudFaceVerifySdk", "canStartFaceVerify");
                                                    // Without a listener, login completes without
                                                    // tracking the success event and without notifying
                                                    // anyone.
                                                    if (sdk.resultListener != null) {
                                                        CommonUtils.trackCustomKvEvent(context, "faceservice_login_success",
                                                                null, sdk.buildProperties());
                                                        sdk.resultListener.onLoginSuccess();
                                                    }
                                                } else {
                                                    Logger2.warn("WbCloudFaceVerifySdk", "csrfToken is null!");
                                                    CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail",
                                                            "csrfToken is null!", WbCloudFaceVerifySdk.this.buildProperties());
                                                    WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "21200",
                                                            "csrfToken is null!");
                                                }
                                            }
                                        } else {
                                            Logger2.warn("WbCloudFaceVerifySdk", "optimalGradeType is null!");
                                            CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail",
                                                    "optimalGradeType is null!", WbCloudFaceVerifySdk.this.buildProperties());
                                            WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "21200",
                                                    "optimalGradeType is null!");
                                        }
                                    } else {
                                        Logger2.warn("WbCloudFaceVerifySdk", "gradeCompareType is null!");
                                        CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail",
                                                "gradeCompareType is null!", WbCloudFaceVerifySdk.this.buildProperties());
                                        WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "21200",
                                                "gradeCompareType is null!");
                                    }
                                } else {
                                    Logger2.warn("WbCloudFaceVerifySdk",
                                            "code:" + loginResult.code + "; Msg: " + loginResult.msg);
                                    CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail",
                                            loginResult.code + "+" + loginResult.msg, WbCloudFaceVerifySdk.this.buildProperties());
                                    WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, loginResult.code,
                                            loginResult.msg);
                                }
                            } else {
                                Logger2.warn("WbCloudFaceVerifySdk", "code is null!");
                                CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail", "code is null!",
                                        WbCloudFaceVerifySdk.this.buildProperties());
                                WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "21200", "code is null!");
                            }
                        } catch (Exception e) {
                            Logger2.error("WbCloudFaceVerifySdk",
                                    new StringBuilder("decry LoginResult failed!").append(e.getMessage()).toString());
                            CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail",
                                    new StringBuilder("decry LoginResult failed!").append(e.getMessage()).toString(),
                                    WbCloudFaceVerifySdk.this.buildProperties());
                            WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "11002",
                                    new StringBuilder("decry LoginResult failed!").append(e.getMessage()).toString());
                        }
                    } else {
                        Logger2.warn("WbCloudFaceVerifySdk", "baseResponse or enMsg is null!");
                        CommonUtils.trackCustomKvEvent(context, "faceservice_login_fail", "baseResponse or enMsg is null!",
                                WbCloudFaceVerifySdk.this.buildProperties());
                        WbCloudFaceVerifySdk.notifyLoginFailed(WbCloudFaceVerifySdk.this, "21200",
                                "baseResponse or enMsg is null!");
                    }
                }

                @Override
                public void onFailed(WeReq req, WeReq.ErrType type, int code, String msg, IOException e) {
                    // Called on a network-level failure, as opposed to a server reply that reports
                    // an error.
                    Logger2.error("WbCloudFaceVerifySdk", "LoginRequest failed! type=" + type + ",code=" + code + ",msg=" + msg);
                    CommonUtils.trackCustomKvEvent(context, "faceservice_login_network_fail", code + "+" + msg,
                            WbCloudFaceVerifySdk.this.buildProperties());
                    WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.this;
                    // The first failure over IPv6 switches to the IPv4 host on the same client and
                    // calls requestLogin again, which repeats the input checks. The retry runs
                    // with isIpv6 false, so a second failure reaches the branch below.
                    if (sdk.isIpv6) {
                        Logger2.warn("WbCloudFaceVerifySdk", "try again using ida.webank.com");
                        sdk.isIpv6 = false;
                        sdk.httpClient.getBuilder().baseUrl("https://ida.webank.com/");
                        sdk.requestLogin(context);
                    } else if (sdk.resultListener != null) {
                        FaceError error = new FaceError(1);
                        error.domain = "WBFaceErrorDomainLoginNetwork";
                        error.code = "21100";
                        error.desc = "网络异常";
                        error.reason = "登陆时网络异常，onFail! code=" + code + "; msg=" + msg;
                        sdk.resultListener.onResult(error);
                    }
                }

                @Override
                public void onStart(WeReq req) {
                }
            });
        }
    }

    /**
     * Stores the device id in Param through setImei. It then builds a semicolon-separated
     * key=value description and stores it through Param.setDeviceInfo.
     */
    public final void collectDeviceInfo(Context context) {
        String push;
        if (Build.VERSION.SDK_INT <= 28) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                    push = DeviceInfo.getDeviceId2(context);
                } else {
                    push = DeviceInfo.getDeviceId2(context);
                }
            } else {
                push = DeviceInfo.getDeviceId2(context);
                if (TextUtils.isEmpty(push)) {
                    push = DeviceInfo.getDeviceId2(context);
                }
            }
        } else {
            push = DeviceInfo.getDeviceId2(context);
        }
        Param.setImei(push);
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String Models = Build.MODEL;
        LogUtil.appendAndLog(new StringBuilder("deviceModel="), Models, "WbCloudFaceVerifySdk");
        // Stays NETWORN_NONE when there is no connectivity service, no available active network,
        // or a mobile network that is neither connected nor connecting. A null context gives an
        // empty string.
        String Networktypes = "NETWORN_NONE";
        if (context == null) {
            Logger2.error("Utils", "传入的context为空！");
            Networktypes = "";
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetWorkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetWorkInfo != null && activeNetWorkInfo.isAvailable()) {
                    // Wi-Fi (network type 1) wins when it is connected or connecting; only then is
                    // mobile (type 0) examined.
                    NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(1);
                    NetworkInfo.State state;
                    if (wifiNetworkInfo != null && (state = wifiNetworkInfo.getState()) != null
                            && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        Networktypes = "NETWORN_WIFI";
                    } else {
                        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(0);
                        if (mobileNetworkInfo != null) {
                            NetworkInfo.State state2 = mobileNetworkInfo.getState();
                            String name = mobileNetworkInfo.getSubtypeName();
                            if (state2 != null
                                    && (state2 == NetworkInfo.State.CONNECTED || state2 == NetworkInfo.State.CONNECTING)) {
                                // The subtype comes from the active network, while the connected
                                // state comes from the mobile network info. For example subtype 13
                                // gives NETWORN_4G, subtype 2 gives NETWORN_2G and subtype 10
                                // gives NETWORN_3G.
                                switch (activeNetWorkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                        Networktypes = "NETWORN_2G";
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                        Networktypes = "NETWORN_3G";
                                        break;
                                    case 13:
                                        Networktypes = "NETWORN_4G";
                                        break;
                                    default:
                                        // Unlisted subtypes are matched case-insensitively against
                                        // three 3G standard names. Anything else is reported as
                                        // plain NETWORN_MOBILE.
                                        if (name.equalsIgnoreCase("TD-SCDMA") || name.equalsIgnoreCase("WCDMA") || name.equalsIgnoreCase("CDMA2000")) {
                                            Networktypes = "NETWORN_3G";
                                        } else {
                                            Networktypes = "NETWORN_MOBILE";
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: id abc on SDK 30, model M1, over Wi-Fi gives
        // "di=abc;dt=Android;dv=30;dm=M1;st=NETWORN_WIFI;wv=v4.0.0;tsv=1.8.6".
        StringBuilder version_name = new StringBuilder("di=").append(push).append(";dt=").append("Android").append(";dv=");
        version_name.append(osVersion).append(";dm=").append(Models).append(";st=");
        version_name.append(Networktypes).append(";wv=").append("v4.0.0").append(";tsv=");
        Param.setDeviceInfo(version_name.append("1.8.6").toString());
        Logger2.debug("WbCloudFaceVerifySdk", "deviceInfo:" + Param.getDeviceInfo());
    }

    /**
     * Double-checked locking. The fast path returns the existing instance without locking, and the
     * second null check inside the lock stops two racing threads from each creating an instance.
     */
    public static WbCloudFaceVerifySdk getInstance() {
        WbCloudFaceVerifySdk wbCloudFaceVerifySdk;
        if (instance != null) {
            wbCloudFaceVerifySdk = instance;
        } else {
            synchronized (WbCloudFaceVerifySdk.class) {
                if (instance == null) {
                    instance = new WbCloudFaceVerifySdk();
                }
                wbCloudFaceVerifySdk = instance;
            }
        }
        return wbCloudFaceVerifySdk;
    }

    /**
     * Static and takes the SDK explicitly, so the anonymous login callback can call it. desc is
     * always the same fixed network-error text, while code and msg vary. Without a listener the
     * failure is only logged.
     */
    public static void notifyLoginFailed(WbCloudFaceVerifySdk sdk, String code, String msg) {
        Logger2.warn("WbCloudFaceVerifySdk", "LoginFailed!" + msg);
        ResultListener listener = sdk.resultListener;
        if (listener != null) {
            FaceError error = new FaceError(1);
            error.domain = "WBFaceErrorDomainLoginServer";
            error.code = code;
            error.desc = "网络异常";
            error.reason = msg;
            listener.onResult(error);
        }
    }

    /**
     * Reports under the Params domain with a caller-supplied code, description and reason. With no
     * listener set, the error is silently dropped.
     */
    public final void notifyParamError(String code, String desc, String extra) {
        ResultListener listener = this.resultListener;
        if (listener != null) {
            FaceError error = new FaceError(1);
            error.domain = "WBFaceErrorDomainParams";
            error.code = code;
            error.desc = desc;
            error.reason = extra;
            listener.onResult(error);
        }
    }

    /**
     * Caller-supplied session inputs. All fields are fixed at construction except faceId.
     * requestLogin reads only openApiNonce and openApiSign from it.
     */
    public static class InputData implements Serializable {

        public String faceId = null;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId2, String agreementNo2, String openApiAppId2, String openApiAppVersion2, String openApiNonce2, String openApiUserId2, String openApiSign2, FaceVerifyStatus.Mode verifyMode2, String keyLicence2) {
            this.faceId = faceId2;
            this.agreementNo = agreementNo2;
            this.openApiAppId = openApiAppId2;
            this.openApiAppVersion = openApiAppVersion2;
            this.openApiNonce = openApiNonce2;
            this.openApiUserId = openApiUserId2;
            this.openApiSign = openApiSign2;
            this.verifyMode = verifyMode2;
            this.keyLicence = keyLicence2;
        }

        /**
         * Writes all nine fields; string fields are wrapped in single quotes, and verifyMode is
         * not.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("InputData{faceId='");
            builder.append(faceId).append('\'').append(", agreementNo='");
            builder.append(agreementNo).append('\'').append(", openApiAppId='");
            builder.append(openApiAppId).append('\'').append(", openApiAppVersion='");
            builder.append(openApiAppVersion).append('\'').append(", openApiNonce='");
            builder.append(openApiNonce).append('\'').append(", openApiUserId='");
            builder.append(openApiUserId).append('\'').append(", openApiSign='");
            builder.append(openApiSign).append('\'').append(", verifyMode=");
            return builder.append(verifyMode).append(", keyLicence='").append(keyLicence).append('\'').append('}').toString();
        }
    }

    /**
     * Takes a snapshot of ten configuration values as strings, attached to the login tracking
     * events. colorMode must be non-null, because Properties is a Hashtable and rejects a null
     * value with NullPointerException.
     */
    public final Properties buildProperties() {
        Properties properties = new Properties();
        properties.setProperty("isShowSuccessPage", String.valueOf(isShowSuccessPage));
        properties.setProperty("isShowFailPage", String.valueOf(isShowFailPage));
        properties.setProperty("colorMode", colorMode);
        properties.setProperty("isCheckVideo", String.valueOf(isCheckVideo));
        properties.setProperty("isUploadVideo", String.valueOf(isUploadVideo));
        properties.setProperty("isPlayVoice", String.valueOf(isPlayVoice));
        properties.setProperty("isEnableCloseEyes", String.valueOf(isEnableCloseEyes));
        properties.setProperty("isIpv6", String.valueOf(isIpv6));
        properties.setProperty("camSwitch", String.valueOf(camSwitch));
        properties.setProperty("blinkSafetyLevel", String.valueOf(blinkSafetyLevel));
        return properties;
    }

    /**
     * Builds the client once. Later calls return the same holder until something calls
     * createHttpClient directly.
     */
    public HttpClientHolder getHttpClient() {
        if (httpClient != null) {
            return httpClient;
        }
        return createHttpClient();
    }
}
