/*
 * Builds the agreement body from the protocol's corp name and version, then posts it to
 * api/auth/upload; the outcome reaches callback as code and msg.
 */
package com.webank.facelight.net;

import com.webank.facelight.net.model.Param;
import com.webank.facelight.net.model.request.BaseParam;
import com.webank.mbank.wehttp2.WeReq;

import net.jalvovia.HttpClientHolder;

/**
 * Records at the verification service that the user agreed to the auth protocol on the guide page.
 */
public class AuthUploadRequest {

    public static class AuthUploadResponse {
        public String code;
        public String msg;
    }

    public static class Body extends BaseParam {
        /**
         * Read when the Body is created, so each request carries the token current at that moment.
         */
        public String csrfToken = Param.getCsrfToken();
        public String protocolCorpName;
        public String authProtocolVersion;
    }

    public static void requestExec(HttpClientHolder client, String protocolCorpName, String authProtocolVersion, WeReq.Callback callback) {
        Body body = new Body();
        body.protocolCorpName = protocolCorpName;
        body.authProtocolVersion = authProtocolVersion;
        // The token is sent twice, once in the query and once in the body; the query also carries
        // Param.getVersion().
        client.newPost("api/auth/upload?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken())
                .body(body).execute(AuthUploadResponse.class, callback);
    }
}
