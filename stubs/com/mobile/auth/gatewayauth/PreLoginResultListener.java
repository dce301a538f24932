// Stand-in for the one-key login SDK's (com.mobile.auth.gatewayauth, not served) prefetch callback.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
