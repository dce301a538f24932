package com.webank.facelight.net;

import com.webank.facelight.net.model.request.BaseParam;
import com.webank.mbank.wehttp2.WeReq;

import net.jalvovia.HttpClientHolder;

/**
 * Login to the verification service; path carries app id, version, nonce, user id and sign.
 */
public class LoginRequest {

    public static class LoginResponse {
        public String code;
        public String msg;
        /** Hex of the AES-encrypted LoginResult. */
        public String enMsg;
    }

    public static void requestExec(HttpClientHolder client, String path, WeReq.Callback callback) {
        client.newPost(path).body(new BaseParam()).execute(LoginResponse.class, callback);
    }
}
