/*
 * Starts a face-verification session for a Ticket by building the SDK's InputData and an options
 * Bundle, then doing the SDK's setup inline: probe start-up, crash reporting, optional file
 * logging, fixed tuning values, analytics, a random AES key wrapped by RsaCrypto, and a CDN config
 * request. It then validates the inputs and calls requestLogin. The outcome arrives asynchronously
 * through loginListener: on success it launches FaceGuideActivity or FaceVerifyActivity with the
 * caller's callback attached, and on failure it shows a toast. State lives in shared singletons
 * (the WbCloudFaceVerifySdk instance, Param, Logger2, AnalyticsState, ProbeManager, AesCrypto), so
 * every Param and listener must be set before requestLogin runs.
 */
@file:JvmName("SybeRoSdkKt")
package com.lorledor.sybero

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import app.crypto.AesCrypto
import analytics.internal.AnalyticsLog
import analytics.internal.AnalyticsState
import analytics.internal.DeviceInfo
import analytics.internal.SdkParams
import analytics.internal.WbaService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import app.callback.FaceVerifyListener
import com.lorledor.sybero.entity.Ticket
import com.tencent.bugly.webank.crashreport.CrashReport
import com.tencent.turingcam.f_2
import com.tencent.turingcam.h_2
import com.tencent.ytcommon.util.YTCommonInterface
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.net.GetCdnGradeInfo
import com.webank.facelight.net.model.Param
import com.webank.facelight.process.FaceVerifyStatus
import com.webank.facelight.ui.FaceGuideActivity
import com.webank.facelight.ui.FaceVerifyActivity
import com.webank.simple.wbanalytics.WBSASDKException
import dynamic.CommonUtils
import filelog.Logger2
import listener.ResultListener
import env.probe.FaceError
import env.probe.ProbeConfig
import probe.ProbeConfigImpl
import probe.ProbeEnv
import probe.ProbeManager
import probe.ProbeStats
import app.res.StringIds
import rsa.RsaCrypto
import app.evretro.support.CdnConfigCallback
import app.evretro.support.CrashInfoCallback
import app.evretro.support.FaceConfig
import app.ui2.ToastHelper
import app.ui2.getResString
import java.io.File
import java.security.SecureRandom
import java.util.Date

/**
 * Resolved from a string resource on first access and then reused for every later session in the
 * process; it becomes the app id slot of InputData.
 */
val appId by lazy {
    getResString(StringIds.face_live_debug_app_id)
}

/**
 * Same lazy, once-per-process lookup; it becomes InputData's keyLicence, which
 * YTCommonInterface.initAuth checks further down.
 */
val keyLicence by lazy {
    getResString(StringIds.face_live_debug_license)
}

/**
 * Every failure path returns without calling result. The success path casts context to Activity,
 * so callers must pass a non-null Activity. result is handed to FaceVerifyListener only after
 * login succeeds.
 */
fun initSdk(context: Context?, ticket: Ticket, result: ((String?) -> Unit)?) {
    Log.d("FaceVerifySdkTAG", "initSdk = $ticket")

    // A null or empty faceId stops here, before any SDK state is touched, so no listener, logging
    // or request is set up for this call.
    if (ticket.faceId.isNullOrEmpty()) {
        ToastHelper.showToast("身份证与姓名不匹配")
        return
    }
    // Arguments are positional. The checks below read them back as openApiAppId, agreementNo,
    // openApiUserId, openApiAppVersion, keyLicence and faceId, so each value must land in the
    // matching slot or the wrong "11000" error is reported.
    val inputData = WbCloudFaceVerifySdk.InputData(
        ticket.faceId,
        ticket.agreementNo,
        appId,
        "1.0.0",
        ticket.openApiNonce,
        ticket.userId,
        ticket.openApiSign,
        FaceVerifyStatus.Mode.GRADE,
        keyLicence
    )

    // These options are read back further down, with defaults. Keys not put here take their
    // default: playVoice becomes true and compareType becomes "idCard". Because videoUpload is
    // false, isUploadVideo ends up false, which in turn forces isCheckVideo to false and disables
    // FaceConfig.
    val bundle = Bundle().apply {
        putSerializable("inputData", inputData)
        putBoolean("showSuccessPage", false)
        putBoolean("showFailPage", false)
        putBoolean("videoUpload", false)
        putBoolean("enableCloseEyes", true)
        // Debug builds turn on isLogBody, which later enables Logger2 and its log file on external
        // storage.
        putBoolean("isEnableLog", AppUtils.isAppDebug())
        putString("colorMode", "custom")
    }

    Log.d("FaceVerifyDemoActivity", "WbCloudFaceVerifySdk initSdk")

    // Process-wide singleton: every setting below persists into later calls unless overwritten.
    val sdk = WbCloudFaceVerifySdk.getInstance()
    val app = Utils.getApp()

    // Called back after requestLogin at the end of initSdk finishes, so it runs only when every
    // parameter check has passed.
    val loginListener = object : ResultListener {
        override fun onLoginSuccess() {
            Log.i("FaceVerifyDemoActivity", "onLoginSuccess")
            val verifySdk = WbCloudFaceVerifySdk.getInstance()
            // Wraps the caller's result callback so the verification outcome can reach it. It is
            // stored on the SDK before the activity starts, so the activity finds it in place.
            val faceListener = FaceVerifyListener(result, 3)

            // Only the exact string "1" enables analytics; any other value, including null,
            // disables it for the rest of the session.
            if (verifySdk.needLogReport == "1") {
                Logger2.info("WbCloudFaceVerifySdk", "enable startStatService")
                AnalyticsState.setEnabled(true)
            } else {
                Logger2.info("WbCloudFaceVerifySdk", "disable startStatService")
                AnalyticsState.setEnabled(false)
            }
            CommonUtils.trackCustomKvEvent(
                context,
                "faceservice_startwb",
                Param.getCompareMode(),
                null
            )
            // Must be assigned before startActivity so the launched screen can report its result.
            verifySdk.faceVerifyListener = faceListener

            val intent = Intent()
            /* 判断是否需要前置页 */
            val clazz: Class<*> = if (verifySdk.needAuth == "1") {
                FaceGuideActivity::class.java
            } else {
                FaceVerifyActivity::class.java
            }
            // Requires a non-null Activity context; passing 0, 0 to overridePendingTransition
            // suppresses the enter and exit animations.
            intent.setClass(context!!, clazz)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, 0)
        }

        // Login failures end here; the caller's result callback is not invoked, only a toast
        // shown. Errors in the domain "WBFaceErrorDomainParams" get the parameter-error message,
        // every other domain gets the generic one.
        override fun onResult(error: FaceError) {
            Log.i("FaceVerifyDemoActivity", "onLoginFailed!")
            Log.d(
                "FaceVerifyDemoActivity",
                "登录失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
            )
            if (error.domain == "WBFaceErrorDomainParams") {
                ToastHelper.showToast("传入参数有误！" + error.desc)
            } else {
                ToastHelper.showToast("登录刷脸sdk失败！" + error.desc)
            }
        }
    }

    Logger2.debug("WbCloudFaceVerifySdk", "initSdk")
    // Must be set before requestLogin is called, because the login outcome is delivered only
    // through this listener.
    sdk.resultListener = loginListener
    // isLogBody mirrors the bundle's isEnableLog flag. "isIpv6" is never put into the bundle, so
    // it reads back as false.
    sdk.isLogBody = bundle.getBoolean("isEnableLog", false)
    sdk.isIpv6 = bundle.getBoolean("isIpv6", false)

    val applicationContext: Context = app.applicationContext
    // The flag on this object is checked here and set to true after the block, so probe setup runs
    // at most once per process whether or not loading succeeds.
    val turing = f_2.b_2.a
    if (!turing.f) {
        val startTime = System.currentTimeMillis()
        ProbeEnv.instance.context = applicationContext
        Log.i("turingfacecheck", "sdk info: youtu_1.8.6_108158_108098_081146EDED7BE23E_false_false_false")
        val builder = ProbeConfigImpl.Builder(applicationContext, "")
        builder.extra = ""
        builder.channel = 108098
        builder.timeout = 0L
        val config: ProbeConfig = ProbeConfigImpl(builder)
        // initializing is tested both outside and inside the lock so concurrent callers do not
        // load twice. With channel 108098, which is greater than 0, and h_2.a_5 still 0, h_2.a_5
        // becomes 108098.
        if (!ProbeManager.initializing.get()) {
            synchronized(ProbeManager.lock) {
                val channel = config.channel
                if (channel > 0 && h_2.a_5 == 0) {
                    h_2.a_5 = channel
                }
                if (ProbeManager.initialized.get()) {
                    ProbeManager.start(config)
                } else if (!ProbeManager.initializing.get()) {
                    ProbeManager.initializing.set(true)
                    System.currentTimeMillis()
                    // Only the success branch sets initialized to true and clears initializing. A
                    // failed load leaves initializing set, and is not retried here because the
                    // once-per-process flag is set anyway.
                    if (!ProbeManager.load(config)) {
                        ProbeManager.initialized.set(false)
                    } else if (h_2.a_5 == 0) {
                        Log.i("TuringFdJava", "pleace input channel info")
                        ProbeManager.initialized.set(false)
                    } else {
                        ProbeManager.start(config)
                        ProbeManager.initialized.set(true)
                        ProbeManager.initializing.set(false)
                    }
                }
            }
        }
        // Records elapsed milliseconds and a code of 0 whatever the load outcome; for example, a
        // start at 1000 and an end at 1042 stores init_cost 42.
        val stats = ProbeStats.Holder.instance
        stats.prefs = applicationContext.getSharedPreferences(ProbeStats.prefsName, 0)
        turing.f = true
        stats.put("init_cost", System.currentTimeMillis() - startTime)
        stats.put("init_code", 0L)
    }

    // Crash reporting is configured on every call with channel "pro" and version "v4.0.0".
    // CrashInfoCallback receives crash events through the strategy, which must be fully built
    // before initCrashReport.
    val crashAppContext: Context = app.applicationContext
    val crashContext: Context = crashAppContext.applicationContext
    CrashReport.setSdkExtraData(crashContext, "YOUR_BUGLY_APP_ID", "v4.0.0")
    val strategy = CrashReport.UserStrategy(crashContext)
    strategy.setCrashHandleCallback(CrashInfoCallback(crashContext))
    strategy.setAppChannel("pro")
    strategy.setAppPackageName(crashAppContext.applicationContext.packageName)
    strategy.setAppVersion("v4.0.0")
    CrashReport.putUserData(crashContext, "webank", "pro")
    CrashReport.initCrashReport(crashContext, "YOUR_BUGLY_APP_ID", false, strategy)

    // Logger2 follows isLogBody. When it is on, logs go under WeBankLog/WeCloudFaceLog_<millis> on
    // external storage. If the directory cannot be created, logFile stays null. If createNewFile
    // throws, the error is printed and the path is still assigned.
    val enableLog = sdk.isLogBody
    Logger2.enabled = enableLog
    Logger2.tag = "cloud face"
    if (enableLog) {
        val logDirName = "WeCloudFaceLog_" + System.currentTimeMillis()
        Logger2.logDir = logDirName
        val separator = File.separator
        val logDir = File("${Environment.getExternalStorageDirectory()}${separator}WeBankLog$separator$logDirName")
        val logFile: File?
        if (!logDir.exists() && !logDir.mkdirs()) {
            logFile = null
        } else {
            // The shared Logger2.dateFormat is used under the Logger2 class lock; the file name is
            // that formatted date plus ".log".
            val fileName = synchronized(Logger2::class.java) { Logger2.dateFormat.format(Date()) } + ".log"
            logFile = File(logDir.path + separator + fileName)
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        Logger2.logFile = logFile
    }

    // The HTTP client is created before the CDN request and requestLogin below are issued.
    sdk.createHttpClient()
    // Fixed values written on every call. The "black" colorMode is replaced later by the bundle's
    // "custom", and needAuth "0" decides which activity the login listener opens.
    sdk.retryCount = 0
    sdk.K = 0
    sdk.colorMode = "black"
    sdk.l = "150"
    sdk.l = "150"
    sdk.m = "0.2"
    sdk.n = "0.5"
    sdk.o = "-15"
    sdk.p = "15"
    sdk.q = "-15"
    sdk.r = "15"
    sdk.s = "-10"
    sdk.t = "10"
    sdk.u = "0.5"
    sdk.v = "0.5"
    sdk.w = 21
    sdk.x = "30000"
    sdk.y = "5000"
    sdk.z = "1000"
    sdk.A = "2"
    sdk.B = "1"
    sdk.needAuth = "0"

    val appContext: Context = app.applicationContext
    Logger2.debug("WbCloudFaceVerifySdk", "checkParams")
    Logger2.debug("WbCloudFaceVerifySdk", "start read setting")

    // A null InputData returns without calling sdk.notifyParamError, so no error code is reported.
    sdk.inputData = bundle.getSerializable("inputData") as WbCloudFaceVerifySdk.InputData?
    if (sdk.inputData == null) {
        return
    }
    Logger2.debug("WbCloudFaceVerifySdk", "start read param")
    // Checks run in a fixed order: openApiAppId, agreementNo, openApiUserId, openApiAppVersion,
    // keyLicence, then faceId. The first empty one reports "11000" through sdk.notifyParamError and returns.
    // Analytics, key setup and the CDN request run once the first two checks pass, before the rest
    // are checked.
    if (!TextUtils.isEmpty(sdk.inputData.openApiAppId)) {
        // Param is global request state. AppId and order number go in first because openId below
        // is built from them.
        Param.setAppId(sdk.inputData.openApiAppId)
        Logger2.debug("WbCloudFaceVerifySdk", "Param.setAppId")
        if (!TextUtils.isEmpty(sdk.inputData.agreementNo)) {
            Param.setOrderNo(sdk.inputData.agreementNo)
            Logger2.debug("WbCloudFaceVerifySdk", " Param.setOrderNo")

            // openId is plain concatenation: an app id "A1" with an order number "B2" gives
            // "A1B2".
            val openId = Param.getAppId() + Param.getOrderNo()
            var subAppId = "standard"
            val unionId = sdk.inputData.openApiUserId
            val analyticsAppVersion = "v4.0.0"
            val analyticsDebug = sdk.isLogBody
            if (TextUtils.isEmpty("YOUR_WBA_APP_ID")) {
                throw IllegalArgumentException("appId must not be empty")
            }
            if (TextUtils.isEmpty("https://tracev6.webank.com/rcrm-codcs/mob-data-collect")) {
                throw IllegalArgumentException("baseUrl must not be empty")
            }
            if (TextUtils.isEmpty(openId)) {
                throw IllegalArgumentException("openId must not be empty")
            }
            if (TextUtils.isEmpty("standard")) {
                subAppId = "YOUR_WBA_APP_ID"
            }
            // Any Throwable from analytics setup is only logged, so analytics problems never stop
            // verification. AnalyticsState.enabled here still holds its earlier value, because the
            // login listener that sets it for this session has not run yet.
            try {
                if (!AnalyticsState.enabled) {
                    AnalyticsLog.log("i", "WBAService is disable.")
                } else {
                    if (appContext == null) {
                        throw WBSASDKException("context must not be null")
                    }
                    if (TextUtils.isEmpty("YOUR_WBA_APP_ID")) {
                        throw WBSASDKException("valid appId is required, but was provided either 'null' or empty String")
                    }
                    if (TextUtils.isEmpty(subAppId)) {
                        throw WBSASDKException("valid subAppId is required, but was provided either 'null' or empty String")
                    }
                    SdkParams.setAppId("YOUR_WBA_APP_ID")
                    SdkParams.setSubAppId(subAppId)
                    SdkParams.setEcifNo(null)
                    SdkParams.setUnionId(unionId)
                    SdkParams.setOpenId(openId)
                    SdkParams.setCustomField(null)
                    SdkParams.setAppVersion(
                        if (TextUtils.isEmpty("v4.0.0")) DeviceInfo.getAppVersion(appContext) else analyticsAppVersion
                    )
                    AnalyticsState.baseUrl = "https://tracev6.webank.com/rcrm-codcs/mob-data-collect"
                    AnalyticsState.setEnabled(true)
                    AnalyticsState.debug = analyticsDebug
                    AnalyticsLog.level = if (analyticsDebug) 3 else 7
                    // Dropping the old session makes WbaService.start open a fresh one for this
                    // call. A null return turns analytics off again.
                    if (WbaService.session != null) {
                        WbaService.session = null
                    }
                    if (WbaService.start(appContext) == null) {
                        AnalyticsLog.log(
                            "i",
                            "Context or sdkVersion in StatService.startStatService() is null, please check it!"
                        )
                        AnalyticsState.setEnabled(false)
                    }
                }
            } catch (e: Throwable) {
                AnalyticsLog.log("i", e.message)
            }
            CommonUtils.trackCustomKvEvent(
                appContext,
                "faceservice_sdk_init",
                null,
                null
            )

            Logger2.debug("WbCloudFaceVerifySdk", "initEncry")
            var key: String?
            try {
                // The key is 6 letters with 10 digits inserted at a random index rd in 0..5. For
                // example, letters "abcdef", digits "0123456789" and rd 2 give "ab0123456789cdef",
                // which is 16 characters and so 16 bytes. If SecureRandom is unavailable, rd is 0
                // and the digits come first.
                val digits = CommonUtils.randomDigits(10)
                val letters = CommonUtils.randomLetters(6)
                // the digits are inserted at a random position inside the letters
                var rd: Int
                try {
                    val secureRandom = SecureRandom.getInstance("SHA1PRNG")
                    rd = secureRandom.nextInt(6)
                } catch (e: Exception) {
                    e.printStackTrace()
                    rd = 0
                }
                key = letters.substring(0, rd) + digits + letters.substring(rd)
            } catch (e: Exception) {
                e.printStackTrace()
                key = null
            }
            Logger2.debug("WbCloudFaceVerifySdk", "key generated")
            // The key is all ASCII, so toByteArray gives the same 16 bytes as the UTF-8 form that
            // RsaCrypto encrypts below. AesCrypto keeps it as shared state for later encryption.
            AesCrypto.getInstance().Key = key!!.toByteArray()

            var encodedKey: String? = null
            try {
                // On failure encodedKey stays null, which is then stored by Param.setEnKey; a
                // "faceservice_encry_fail" event is tracked and setup continues.
                encodedKey = RsaCrypto.encrypt(key.toByteArray(charset("utf8")))
                Logger2.debug("WbCloudFaceVerifySdk", "get enAESKey:$encodedKey")
            } catch (ex: Exception) {
                Logger2.error("WbCloudFaceVerifySdk", "encryptClientRandomKey failed:" + ex.localizedMessage)
                CommonUtils.trackCustomKvEvent(appContext, "faceservice_encry_fail", "encry AESKEY FAILED:" + ex.message, null)
            }
            Param.setEnKey(encodedKey)

            Logger2.debug("WbCloudFaceVerifySdk", "getConfigInfo")
            Logger2.debug(
                "WbCloudFaceVerifySdk",
                "start getConfigInfo request"
            )
            CommonUtils.trackCustomKvEvent(
                appContext,
                "faceservice_cdn_request",
                null,
                null
            )
            // Fetched asynchronously, with CdnConfigCallback holding the SDK and context. It is
            // issued before the remaining checks, so it runs even if one of them fails below.
            GetCdnGradeInfo.requestExec(
                "https://tctp.webankcdn.net/kyc/WbGradeInfo.json",
                CdnConfigCallback(sdk, appContext)
            )
            if (!sdk.inputData.openApiUserId.isNullOrEmpty()) {
                Param.setUserId(sdk.inputData.openApiUserId)
                Logger2.error("WbCloudFaceVerifySdk", "Param.setUserId")
                if (!TextUtils.isEmpty(sdk.inputData.openApiAppVersion)) {
                    Param.setVersion(sdk.inputData.openApiAppVersion)
                    Logger2.debug("WbCloudFaceVerifySdk", " Param.setVersion")
                    if (!TextUtils.isEmpty(sdk.inputData.keyLicence)) {
                        // Any non-zero result is treated as an invalid licence. It is reported as
                        // "11001" with the returned value appended in parentheses, and no login
                        // follows.
                        val keyValid = YTCommonInterface.initAuth(
                            appContext,
                            sdk.inputData.keyLicence,
                            1
                        )
                        if (keyValid != 0) {
                            Logger2.error(
                                "WbCloudFaceVerifySdk",
                                "keyLicence is not valid!keyValid=$keyValid"
                            )
                            CommonUtils.trackCustomKvEvent(
                                appContext,
                                "faceservice_keylicence_invalid",
                                "keyValid=$keyValid",
                                null
                            )
                            sdk.notifyParamError(
                                "11001",
                                "传入keyLicence不可用",
                                "传入keyLicence不可用(" + keyValid + ")"
                            )
                            return
                        }
                        Logger2.debug(
                            "WbCloudFaceVerifySdk",
                            " Param valid keyLicence"
                        )
                        // Each read uses a default for keys not put earlier. For example,
                        // playVoice is absent and so becomes true, while colorMode was put as
                        // "custom" and overrides the default "black".
                        sdk.isShowSuccessPage = bundle.getBoolean("showSuccessPage", false)
                        sdk.isShowFailPage = bundle.getBoolean("showFailPage", false)
                        sdk.colorMode = bundle.getString("colorMode", "black")
                        sdk.isCheckVideo = bundle.getBoolean("videoCheck", false)
                        sdk.isUploadVideo = bundle.getBoolean("videoUpload", true)
                        sdk.isPlayVoice = bundle.getBoolean("playVoice", true)
                        sdk.isEnableCloseEyes = bundle.getBoolean("enableCloseEyes", false)
                        sdk.H = bundle.getString("ytModelLoc")
                        sdk.camSwitch = bundle.getBoolean("cameraSwitch", false)
                        sdk.blinkSafetyLevel = bundle.getInt("blinkSafety", 1)
                        sdk.P = bundle.getInt("uiType", 0)
                        sdk.Q = bundle.getString("customerTipsInLive")
                        sdk.R = bundle.getString("customerTipsInUpload")
                        sdk.S = bundle.getString("customerLongTip")
                        // Texts are cut to fixed maximum lengths: Q and R keep 17 characters and S
                        // keeps 70, so a 20-character tip keeps its first 17. Null or empty values
                        // are left as they are.
                        if (!TextUtils.isEmpty(sdk.Q)) {
                            sdk.Q = if (sdk.Q.length > 17) sdk.Q.substring(0, 17) else sdk.Q
                        }
                        if (!TextUtils.isEmpty(sdk.R)) {
                            sdk.R = if (sdk.R.length > 17) sdk.R.substring(0, 17) else sdk.R
                        }
                        if (!TextUtils.isEmpty(sdk.S)) {
                            sdk.S = if (sdk.S.length > 70) sdk.S.substring(0, 70) else sdk.S
                        }
                        sdk.T = bundle.getString("dialogTitle")
                        sdk.U = bundle.getString("dialogText")
                        sdk.V = bundle.getString("dialogYes")
                        sdk.W = bundle.getString("dialogNo")
                        // Same truncation rule with limits of 8 for T, 15 for U, and 5 for V and
                        // W.
                        if (!TextUtils.isEmpty(sdk.T)) {
                            sdk.T = if (sdk.T.length > 8) sdk.T.substring(0, 8) else sdk.T
                        }
                        if (!TextUtils.isEmpty(sdk.U)) {
                            sdk.U = if (sdk.U.length > 15) sdk.U.substring(0, 15) else sdk.U
                        }
                        if (!TextUtils.isEmpty(sdk.V)) {
                            sdk.V = if (sdk.V.length > 5) sdk.V.substring(0, 5) else sdk.V
                        }
                        if (!TextUtils.isEmpty(sdk.W)) {
                            sdk.W = if (sdk.W.length > 5) sdk.W.substring(0, 5) else sdk.W
                        }
                        Logger2.debug(
                            "WbCloudFaceVerifySdk",
                            "checkParams check isUploadVideo"
                        )
                        // Video checking depends on upload: with upload off, isCheckVideo is
                        // forced to false and FaceConfig is disabled, whatever videoCheck said.
                        val uploadVideo = sdk.isUploadVideo
                        if (!uploadVideo) {
                            sdk.isCheckVideo = false
                        }
                        FaceConfig.ConfigHolder.instance.enabled = uploadVideo
                        sdk.h0 = bundle.getBoolean("isSimpleMode", false)
                        Logger2.debug(
                            "WbCloudFaceVerifySdk",
                            "isSimpleMode=" + sdk.h0
                        )
                        sdk.i0 = bundle.getBoolean("returnVideo", false)
                        sdk.j0 = bundle.getString("userPublicKey")
                        sdk.k0 = bundle.getString("userAESIv")
                        Logger2.debug(
                            "WbCloudFaceVerifySdk",
                            "finish read setting"
                        )
                        // compareType defaults to "idCard". "none" selects "gradelive" and simple
                        // mode selects "grade"; both skip the faceId emptiness check. Any other
                        // type uses "grade" and requires a faceId.
                        sdk.compareType = bundle.getString("compareType", "idCard")
                        if (sdk.compareType == "none" || sdk.h0) {
                            if (sdk.h0) {
                                Logger2.debug(
                                    "WbCloudFaceVerifySdk",
                                    "SIMPLE"
                                )
                                Param.setCompareMode("grade")
                            } else {
                                Logger2.debug("WbCloudFaceVerifySdk", "NONE")
                                Param.setCompareMode("gradelive")
                            }
                            Param.setFaceId(sdk.inputData.faceId)
                            sdk.collectDeviceInfo(appContext)
                            // Login is always the final step; its result reaches loginListener,
                            // which launches the verification screen or shows a toast.
                            sdk.requestLogin(appContext)
                            return
                        }
                        Param.setCompareMode("grade")
                        if (!TextUtils.isEmpty(sdk.inputData.faceId)) {
                            Param.setFaceId(sdk.inputData.faceId)
                            Logger2.debug(
                                "WbCloudFaceVerifySdk",
                                "Param.setFaceId"
                            )
                            sdk.collectDeviceInfo(appContext)
                            sdk.requestLogin(appContext)
                            return
                        }
                        // Reached only on the standard compare path when faceId is empty; it is
                        // reported as "11000" like the other missing parameters.
                        Logger2.error(
                            "WbCloudFaceVerifySdk",
                            "faceId is null!"
                        )
                        CommonUtils.trackCustomKvEvent(
                            appContext,
                            "faceservice_params_invalid",
                            "faceId",
                            null
                        )
                        sdk.notifyParamError(
                            "11000",
                            "传入参数为空",
                            "传入faceId为空"
                        )
                        return
                    } else {
                        Logger2.error(
                            "WbCloudFaceVerifySdk",
                            "keyLicence is null!"
                        )
                        CommonUtils.trackCustomKvEvent(
                            appContext,
                            "faceservice_params_invalid",
                            "keyLicence",
                            null
                        )
                        sdk.notifyParamError("11000", "传入参数为空", "传入keyLicence为空")
                        return
                    }
                } else {
                    Logger2.error(
                        "WbCloudFaceVerifySdk",
                        "openApiAppVersion is null!"
                    )
                    CommonUtils.trackCustomKvEvent(
                        appContext,
                        "faceservice_params_invalid",
                        "openApiAppVersion",
                        null
                    )
                    sdk.notifyParamError(
                        "11000",
                        "传入参数为空",
                        "传入openApiAppVersion为空"
                    )
                    return
                }
            } else {
                Logger2.error("WbCloudFaceVerifySdk", "openApiUserId is null!")
                CommonUtils.trackCustomKvEvent(
                    appContext,
                    "faceservice_params_invalid",
                    "openApiUserId",
                    null
                )
                sdk.notifyParamError(
                    "11000",
                    "传入参数为空",
                    "传入openApiUserId为空"
                )
                return
            }
        } else {
            // This failure and the openApiAppId one below return before analytics, key setup and
            // the CDN request run; later failures return after them.
            Logger2.error("WbCloudFaceVerifySdk", "agreementNo is null!")
            CommonUtils.trackCustomKvEvent(
                appContext,
                "faceservice_params_invalid",
                "agreementNo",
                null
            )
            sdk.notifyParamError("11000", "传入参数为空", "传入agreementNo为空")
            return
        }
    } else {
        Logger2.error("WbCloudFaceVerifySdk", "openApiAppId is null!")
        CommonUtils.trackCustomKvEvent(
            appContext,
            "faceservice_params_invalid",
            "openApiAppId",
            null
        )
        sdk.notifyParamError(
            "11000",
            "传入参数为空",
            "传入openApiAppId为空"
        )
        return
    }
}
