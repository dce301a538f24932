/*
 * Builds the compare request body. Grade type, CSRF token and rotation come from Param when the
 * Body is created. The caller gives the active type, light order number, turing package and flash
 * data. The video is attached as Base64 only when it is not encrypted and a path is given. The
 * body is posted to url, and the reply, with its encrypted result, is handed to callback.
 */
package com.webank.facelight.net;

import android.text.TextUtils;
import android.util.Base64;

import com.webank.facelight.net.model.Param;
import com.webank.facelight.net.model.request.BaseParam;
import com.webank.facelight.net.model.request.actlight.FlashReq;
import com.webank.mbank.wehttp2.WeReq;

import crypto.FileBytes;

import java.io.File;

import filelog.Logger2;
import net.jalvovia.HttpClientHolder;

/**
 * Uploads the live check (images, light-check data and, unless isEncryVideo, the video) and asks for
 * the compare against the faceId's reference.
 */
public class GetGradeFaceCompareResult {

    public static class GetResultReflectModeResponse {
        public String code;
        public String msg;
        /** Hex of the AES-encrypted CompareResult. */
        public String enMsg;
    }

    public static class Body extends BaseParam {
        public String gradeCompareType = Param.getGradeCompareType();
        public String csrfToken = Param.getCsrfToken();
        public String rotate = Param.getRolateInfo();
        public String activeType;
        public String luxJudge;
        public String turingPackage;
        public FlashReq flashReqDTO;
        public String videoStr;
    }

    public static void requestExec(HttpClientHolder client, String url, boolean isEncryVideo, String videoPath, String activeType,
                                   String lightOrderNo, String turingPackage, FlashReq flashReq, WeReq.Callback callback) {
        Body body = new Body();
        body.activeType = activeType;
        body.luxJudge = lightOrderNo;
        body.turingPackage = turingPackage;
        body.flashReqDTO = flashReq;
        // When isEncryVideo is true or no path is given, videoStr stays null and the request goes
        // out without it.
        if (!isEncryVideo && !TextUtils.isEmpty(videoPath)) {
            try {
                // The whole file is read into memory and encoded without line breaks.
                body.videoStr = Base64.encodeToString(FileBytes.readFile(new File(videoPath)), Base64.NO_WRAP);
            } catch (Exception e) {
                // A read failure is only logged; the request is still sent, without the video.
                Logger2.error("GetGradeFaceCompareResult", "read video failed:" + e.getMessage());
            }
        }
        client.newPost(url).body(body).execute(GetResultReflectModeResponse.class, callback);
    }
}
