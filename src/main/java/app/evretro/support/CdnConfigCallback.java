/*
 * Receives the result of a grade-info request and copies its non-empty settings into fields of the
 * held WbCloudFaceVerifySdk, then reports what those fields hold. onSuccess works in three stages.
 * First it applies the top-level response values. Next it lets any special set whose appId list
 * contains Param.getAppId() override some of them. Last it compares the API level with the
 * threshold in sdk.w to decide whether to switch on 720p in the shared FaceConfig instance.
 * Whether or not a response arrived, it then sends the resulting sdk values as a custom key-value
 * event, while onFailed sends a failure event and changes no sdk field.
 */
package app.evretro.support;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.net.GetCdnGradeInfo;
import com.webank.facelight.net.model.Param;
import com.webank.mbank.wehttp2.WeReq;

import dynamic.CommonUtils;
import filelog.Logger2;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

public class CdnConfigCallback implements WeReq.Callback {
    /**
     * Every value read from the response is written into this object, so its prior field values
     * act as defaults for any setting the response leaves empty.
     */
    public final WbCloudFaceVerifySdk sdk;
    /**
     * Used only to send the tracking events at the end of onSuccess and in onFailed.
     */
    public final Context context;

    public CdnConfigCallback(WbCloudFaceVerifySdk wbCloudFaceVerifySdk, Context context) {
        this.sdk = wbCloudFaceVerifySdk;
        this.context = context;
    }

    /**
     * Nothing happens when the request finishes; all work is done in onSuccess or onFailed.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(WeReq weReq, Object obj) {
        // The cast requires the request to deliver a GetGradeInfoResponse, and any other type
        // throws ClassCastException. A null response skips all parsing below but still reaches the
        // tracking step at the end.
        GetCdnGradeInfo.GetGradeInfoResponse response = (GetCdnGradeInfo.GetGradeInfoResponse) obj;
        Logger2.error("WbCloudFaceVerifySdk", "cdn拉取设置信息 onSuccess");
        if (response != null) {
            String outOfTime = response.outOfTime;
            String turingTime = response.turingTime;
            String recordTime = response.recordTime;
            String authType = response.authType;
            String dialogType = response.dialogType;
            String lightScore = response.androidLightScore;
            String faceAreaMax = response.androidFaceAreaMax;
            String faceAreaMin = response.androidFaceAreaMin;
            String faceYawMax = response.androidFaceYawMax;
            String faceYawMin = response.androidFaceYawMin;
            String facePitchMax = response.androidFacePitchMax;
            String facePitchMin = response.androidFacePitchMin;
            String faceRollMax = response.androidFaceRollMax;
            String faceRollMin = response.androidFaceRollMin;
            String facePointsVis = response.androidFacePointsVis;
            String facePointsPercent = response.androidFacePointsPercent;
            // Each setting from here follows one pattern. A null or empty string, as
            // TextUtils.isEmpty checks, leaves the sdk field unchanged and logs an error.
            // Otherwise the value is logged and stored as text, with no parsing or range check.
            // Example: outOfTime "" keeps the current sdk.x, and outOfTime "30" sets sdk.x to
            // "30".
            boolean empty = TextUtils.isEmpty(outOfTime);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684time\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684time="), outOfTime, "WbCloudFaceVerifySdk");
                this.sdk.x = outOfTime;
            }
            empty = TextUtils.isEmpty(turingTime);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684turingSdkTime\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684turingSdkTime="), turingTime, "WbCloudFaceVerifySdk");
                this.sdk.y = turingTime;
            }
            empty = TextUtils.isEmpty(recordTime);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684recordTime\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684recordTime="), recordTime, "WbCloudFaceVerifySdk");
                this.sdk.z = recordTime;
            }
            // authType and dialogType are logged through Logger2.error even when present, while
            // the other values go through LogUtil's debug log.
            empty = TextUtils.isEmpty(authType);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684authType\u4e3a\u7a7a\uff01");
            } else {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684authType=" + authType);
                this.sdk.B = authType;
            }
            empty = TextUtils.isEmpty(dialogType);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684dialogType\u4e3a\u7a7a\uff01");
            } else {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684dialogType=" + dialogType);
                this.sdk.A = dialogType;
            }
            empty = TextUtils.isEmpty(lightScore);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684lightScore\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684lightScore="), lightScore, "WbCloudFaceVerifySdk");
                this.sdk.l = lightScore;
            }
            // The face limits are stored in pairs, with each Max going to the later letter and
            // each Min to the earlier one: n/m for area, p/o for yaw, r/q for pitch and t/s for
            // roll.
            empty = TextUtils.isEmpty(faceAreaMax);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684faceAreaMax\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684faceAreaMax="), faceAreaMax, "WbCloudFaceVerifySdk");
                this.sdk.n = faceAreaMax;
            }
            empty = TextUtils.isEmpty(faceAreaMin);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684faceAreaMin\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684faceAreaMin="), faceAreaMin, "WbCloudFaceVerifySdk");
                this.sdk.m = faceAreaMin;
            }
            empty = TextUtils.isEmpty(faceYawMax);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684faceYawMax\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684faceYawMax="), faceYawMax, "WbCloudFaceVerifySdk");
                this.sdk.p = faceYawMax;
            }
            empty = TextUtils.isEmpty(faceYawMin);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684faceYawMin\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684faceYawMin="), faceYawMin, "WbCloudFaceVerifySdk");
                this.sdk.o = faceYawMin;
            }
            empty = TextUtils.isEmpty(facePitchMax);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684facePitchMax\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684facePitchMax="), facePitchMax, "WbCloudFaceVerifySdk");
                this.sdk.r = facePitchMax;
            }
            empty = TextUtils.isEmpty(facePitchMin);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684facePitchMin\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684facePitchMin="), facePitchMin, "WbCloudFaceVerifySdk");
                this.sdk.q = facePitchMin;
            }
            empty = TextUtils.isEmpty(faceRollMax);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684faceRollMax\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684faceRollMax="), faceRollMax, "WbCloudFaceVerifySdk");
                this.sdk.t = faceRollMax;
            }
            empty = TextUtils.isEmpty(faceRollMin);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684faceRollMin\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684faceRollMin="), faceRollMin, "WbCloudFaceVerifySdk");
                this.sdk.s = faceRollMin;
            }
            empty = TextUtils.isEmpty(facePointsVis);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684facePointsVis\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684facePointsVis="), facePointsVis, "WbCloudFaceVerifySdk");
                this.sdk.v = facePointsVis;
            }
            empty = TextUtils.isEmpty(facePointsPercent);
            if (empty) {
                Logger2.error("WbCloudFaceVerifySdk", "cdn\u62c9\u53d6\u7684facePointsPercent\u4e3a\u7a7a\uff01");
            } else {
                LogUtil.appendAndLog(new StringBuilder("cdn\u62c9\u53d6\u5230\u7684facePointsPercent="), facePointsPercent, "WbCloudFaceVerifySdk");
                this.sdk.u = facePointsPercent;
            }
            // The threshold is accepted only when it is above 13. Example: 0 or 12 keeps the
            // current sdk.w and logs it as the fallback, while 28 replaces it.
            if (response.highPixelAndroidVersionThresgold != 0 && response.highPixelAndroidVersionThresgold > 13) {
                LogUtil.appendAndLog(new StringBuilder("cdn拉取到的highPixelAndroidVersionThresgold="), String.valueOf(response.highPixelAndroidVersionThresgold), "WbCloudFaceVerifySdk");
                this.sdk.w = response.highPixelAndroidVersionThresgold;
            } else {
                Logger2.error("WbCloudFaceVerifySdk", new StringBuilder("cdn拉取到的阈值异常:")
                        .append(response.highPixelAndroidVersionThresgold)
                        .append("使用默认值thresgold=")
                        .append(this.sdk.w)
                        .toString());
            }
            // Special sets are examined only when the array is non-null and non-empty. A set
            // applies to this app only if its appIdSet holds a non-empty entry equal to
            // Param.getAppId().
            if (response.specialAppIdSet != null && response.specialAppIdSet.length != 0) {
                Logger2.debug("WbCloudFaceVerifySdk", "need special appId set!");
                GetCdnGradeInfo.specialSet[] specialSets = response.specialAppIdSet;
                // Sets are scanned in array order, so when several match, the last matching set's
                // non-empty values win. A set that lists the same appId twice is applied twice,
                // with the same outcome.
                for (int i2 = 0; i2 < specialSets.length; ++i2) {
                    List<String> appIdSet = specialSets[i2].appIdSet;
                    if (appIdSet != null && appIdSet.size() > 0) {
                        for (int i = 0; i < appIdSet.size(); ++i) {
                            String appId = appIdSet.get(i);
                            if (!TextUtils.isEmpty(appId) && appId.equals(Param.getAppId())) {
                                Logger2.debug("WbCloudFaceVerifySdk", "appId matched!");
                                // Overrides follow the same empty check as the top-level values,
                                // so an empty override keeps whatever the field already holds,
                                // possibly the top-level value. lightScore, facePointsVis and
                                // facePointsPercent (l, v, u) have no override here.
                                if (!TextUtils.isEmpty(specialSets[i2].outOfTime)) {
                                    this.sdk.x = specialSets[i2].outOfTime;
                                    LogUtil.appendAndLog(new StringBuilder("update outOfTime："), this.sdk.x, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].turingTime)) {
                                    this.sdk.y = specialSets[i2].turingTime;
                                    LogUtil.appendAndLog(new StringBuilder("update turingTime："), this.sdk.y, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].recordTime)) {
                                    this.sdk.z = specialSets[i2].recordTime;
                                    LogUtil.appendAndLog(new StringBuilder("update recordTime："), this.sdk.z, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].authType)) {
                                    this.sdk.B = specialSets[i2].authType;
                                    LogUtil.appendAndLog(new StringBuilder("update authType："), this.sdk.B, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].dialogType)) {
                                    this.sdk.A = specialSets[i2].dialogType;
                                    LogUtil.appendAndLog(new StringBuilder("update dialogType："), this.sdk.A, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFaceAreaMax)) {
                                    this.sdk.n = specialSets[i2].androidFaceAreaMax;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFaceAreaMax："), this.sdk.n, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFaceAreaMin)) {
                                    this.sdk.m = specialSets[i2].androidFaceAreaMin;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFaceAreaMin："), this.sdk.m, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFaceYawMax)) {
                                    this.sdk.p = specialSets[i2].androidFaceYawMax;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFaceYawMax："), this.sdk.p, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFaceYawMin)) {
                                    this.sdk.o = specialSets[i2].androidFaceYawMin;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFaceYawMin："), this.sdk.o, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFacePitchMax)) {
                                    this.sdk.r = specialSets[i2].androidFacePitchMax;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFacePitchMax："), this.sdk.r, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFacePitchMin)) {
                                    this.sdk.q = specialSets[i2].androidFacePitchMin;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFacePitchMin："), this.sdk.q, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFaceRollMax)) {
                                    this.sdk.t = specialSets[i2].androidFaceRollMax;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFaceRollMax:"), this.sdk.t, "WbCloudFaceVerifySdk");
                                }
                                if (!TextUtils.isEmpty(specialSets[i2].androidFaceRollMin)) {
                                    this.sdk.s = specialSets[i2].androidFaceRollMin;
                                    LogUtil.appendAndLog(new StringBuilder("update androidFaceRollMin："), this.sdk.s, "WbCloudFaceVerifySdk");
                                }
                                // Same rule as the top-level threshold: only values above 13 are
                                // taken. A rejected value leaves sdk.w as it stood after the
                                // top-level step.
                                if (specialSets[i2].highPixelAndroidVersionThresgold != 0 && specialSets[i2].highPixelAndroidVersionThresgold > 13) {
                                    this.sdk.w = specialSets[i2].highPixelAndroidVersionThresgold;
                                    LogUtil.appendAndLog(new StringBuilder("update thresgold："), String.valueOf(this.sdk.w), "WbCloudFaceVerifySdk");
                                } else {
                                    Logger2.error("WbCloudFaceVerifySdk", new StringBuilder("cdn拉取到的specialSet阈值异常:")
                                            .append(specialSets[i2].highPixelAndroidVersionThresgold)
                                            .append("使用thresgold=")
                                            .append(this.sdk.w)
                                            .toString());
                                }
                            }
                        }
                    } else {
                        // Logged for each set whose appIdSet is null or empty, and scanning then
                        // continues with the next set.
                        Logger2.error("WbCloudFaceVerifySdk", "no appId SET!");
                    }
                }
            }
            // This decision runs after all overrides, so it uses the final sdk.w.
            if (Boolean.valueOf(response.androidUseHighPixel)) {
                Logger2.debug("WbCloudFaceVerifySdk", "需要判断是否使用720P");
                int sdkInt = Build.VERSION.SDK_INT;
                LogUtil.appendAndLog(new StringBuilder("本机androidVer =").append(sdkInt).append(";阈值thresgold ="), String.valueOf(this.sdk.w), "WbCloudFaceVerifySdk");
                // Example: with threshold 29, SDK_INT 28 or 29 turns 720p on, while 30 leaves it
                // off. use720p is only ever set to true here, so a device already marked stays
                // marked after later responses.
                int threshold = this.sdk.w;
                // devices at or below the threshold API level record in 720p
                if (sdkInt < threshold || sdkInt == threshold) {
                    Logger2.debug("WbCloudFaceVerifySdk", "this devise use 720p");
                    FaceConfig.ConfigHolder.instance.use720p = true;
                } else {
                    Logger2.debug("WbCloudFaceVerifySdk", "this devise dont use 720p");
                }
            } else {
                Logger2.debug("WbCloudFaceVerifySdk", "不需要使用720P");
            }
        }
        // Runs for a null response too and reports whatever the sdk fields hold. Properties
        // rejects null values, so every field read below must be non-null by now, whether from
        // defaults or from the response.
        Properties properties = new Properties();
        properties.setProperty("lightDiffScore", this.sdk.l);
        properties.setProperty("lightFaceAreaMin ", this.sdk.m);
        properties.setProperty("lightFaceAreaMax", this.sdk.n);
        properties.setProperty("lightFaceYawMin", this.sdk.o);
        properties.setProperty("lightFaceYawMax", this.sdk.p);
        properties.setProperty("lightFacePitchMin", this.sdk.q);
        properties.setProperty("lightFacePitchMax", this.sdk.r);
        properties.setProperty("lightFaceRollMin", this.sdk.s);
        properties.setProperty("lightFaceRollMax", this.sdk.t);
        properties.setProperty("lightPointsPercent", this.sdk.u);
        properties.setProperty("lightPointsVis", this.sdk.v);
        properties.setProperty("outoftime", this.sdk.x);
        properties.setProperty("turingTime", this.sdk.y);
        properties.setProperty("thresgold", String.valueOf(this.sdk.w));
        CommonUtils.trackCustomKvEvent(this.context, "faceservice_cdn_response", "onSuccess", properties);
    }

    @Override
    public void onFailed(WeReq weReq, com.webank.mbank.wehttp2.WeReq.ErrType errType, int i, String msg, IOException exception) {
        // Only code and msg go into the error log. The tracking event uses a label that also
        // embeds errType and carries no properties.
        StringBuilder stringBuilder = new StringBuilder("cdn拉取设置信息失败，code=");
        stringBuilder.append(i);
        stringBuilder.append("; msg=");
        stringBuilder.append(msg);
        Logger2.error("WbCloudFaceVerifySdk", stringBuilder.toString());
        stringBuilder = new StringBuilder("onFailed:type=");
        stringBuilder.append(errType);
        stringBuilder.append("code=");
        stringBuilder.append(i);
        stringBuilder.append(",msg=");
        stringBuilder.append(msg);
        CommonUtils.trackCustomKvEvent(this.context, "faceservice_cdn_response", stringBuilder.toString(), null);
    }

    /**
     * Unused start hook; the request needs no setup from this callback.
     */
    @Override
    public void onStart(WeReq weReq) {
    }
}
