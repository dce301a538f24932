package com.webank.facelight.net;

import com.webank.facelight.net.model.request.BaseParam;
import com.webank.facelight.net.model.request.actlight.SelectData;
import com.webank.mbank.wehttp2.WeReq;

import net.jalvovia.HttpClientHolder;

/**
 * Asks the verification service for the flash resource: the action sequence or the colour sequence
 * of the light check.
 */
public class GetFaceActiveCompareType {

    public static class GetFaceCompareTypeResponse {
        public String code;
        public String msg;
        /** Hex of the AES-encrypted GetActResult. */
        public String enMsg;
    }

    public static class Body extends BaseParam {
        public String gradeCompareType;
        public SelectData selectData;
    }

    public static void requestExec(HttpClientHolder client, String url, String gradeCompareType, SelectData selectData, WeReq.Callback callback) {
        Body body = new Body();
        body.gradeCompareType = gradeCompareType;
        body.selectData = selectData;
        client.newPost(url).body(body).execute(GetFaceCompareTypeResponse.class, callback);
    }
}
