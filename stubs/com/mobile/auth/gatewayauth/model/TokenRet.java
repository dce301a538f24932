// Stand-in for the one-key login SDK's (com.mobile.auth.gatewayauth, not served) result: the JSON its
// listeners receive, with the code, message, token and request id.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private static final Gson GSON = new Gson();

    private String code;
    private String msg;
    private String token;
    private String requestId;

    public TokenRet() {
    }

    public TokenRet(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static TokenRet fromJson(String json) {
        return GSON.fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return GSON.toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getRequestId() {
        return requestId;
    }
}
