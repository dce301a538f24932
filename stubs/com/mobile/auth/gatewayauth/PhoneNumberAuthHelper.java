// Stand-in for the one-key login SDK's (com.mobile.auth.gatewayauth, not served) helper. One-key login
// asks the mobile carrier's gateway for the SIM's number; no carrier network can be reached here, so the
// environment check, the prefetch and the token request all answer "unavailable" and the app takes its
// phone-and-code path. No authorisation page is ever opened, so there is none to hide or quit.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The answer when the carrier gateway can't be reached. */
    public static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener checkListener;
    private TokenResultListener authListener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.checkListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void checkEnvAvailable(int type) {
        reporter.log("checkEnvAvailable(" + type + ")");
        if (checkListener != null) checkListener.onTokenFailed(unavailable());
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        listener.onTokenFailed("", unavailable());
    }

    public void getLoginToken(Context context, int timeout) {
        reporter.log("getLoginToken(" + timeout + ")");
        if (authListener != null) authListener.onTokenFailed(unavailable());
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private String unavailable() {
        String reason = sdkInfo == null ? "SDK info not set" : "no mobile carrier gateway reachable";
        return new TokenRet(CODE_ENV_UNAVAILABLE, reason).toJsonString();
    }
}
