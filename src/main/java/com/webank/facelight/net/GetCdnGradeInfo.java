/*
 * Fetches the grade configuration with a GET on the given url through the SDK's shared HTTP client
 * and parses the reply into GetGradeInfoResponse for callback. Every threshold arrives as a
 * string. specialAppIdSet holds entries that repeat part of the same fields for the app ids listed
 * in each entry's appIdSet.
 */
package com.webank.facelight.net;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.mbank.wehttp2.d_2;

import java.util.List;

/**
 * Reads the light-check thresholds published on the CDN; each non-empty value replaces the session's
 * default, and specialAppIdSet holds overrides for listed app ids.
 */
public class GetCdnGradeInfo {

    /**
     * One override group: the app ids in appIdSet and the values that go with them. It has no
     * light score, face points or high-pixel switch fields.
     */
    public static class specialSet {
        public List<String> appIdSet;
        public String outOfTime;
        public String turingTime;
        public String recordTime;
        public String authType;
        public String dialogType;
        public String androidFaceAreaMax;
        public String androidFaceAreaMin;
        public String androidFaceYawMax;
        public String androidFaceYawMin;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFaceRollMax;
        public String androidFaceRollMin;
        /**
         * An int, so it stays 0 when the reply does not set it.
         */
        public int highPixelAndroidVersionThresgold;
    }

    public static class GetGradeInfoResponse {
        public String outOfTime;
        public String turingTime;
        public String recordTime;
        public String authType;
        public String dialogType;
        public String androidLightScore;
        public String androidFaceAreaMax;
        public String androidFaceAreaMin;
        public String androidFaceYawMax;
        public String androidFaceYawMin;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFaceRollMax;
        public String androidFaceRollMin;
        public String androidFacePointsVis;
        public String androidFacePointsPercent;
        public int highPixelAndroidVersionThresgold;
        public specialSet[] specialAppIdSet;
        public String androidUseHighPixel;
    }

    /**
     * GET of url with the session's client.
     */
    public static void requestExec(String url, WeReq.Callback callback) {
        // Uses the client held by the WbCloudFaceVerifySdk instance, so that instance must have a
        // client before this runs.
        new d_2(WbCloudFaceVerifySdk.getInstance().getHttpClient(), "GET", url).execute(GetGradeInfoResponse.class, callback);
    }
}
