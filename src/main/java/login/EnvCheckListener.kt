/*
 * Listener for the environment check. A failure clears AuthState.envAvailable. A success whose
 * code is 600024 starts login page acceleration through AuthState.authHelper, with 5000 and a
 * PrefetchResultListener.
 */
package login

import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import app.ui2.logDebug

class EnvCheckListener : TokenResultListener {
    override fun onTokenFailed(result: String?) {
        AuthState.envAvailable = false
        logDebug("checkEnvAvailable, onTokenFailed state = $result")
    }

    override fun onTokenSuccess(result: String?) {
        if(TokenRet.fromJson(result).code == "600024") {
            AuthState.authHelper!!.accelerateLoginPage(5000, PrefetchResultListener())
        }
        logDebug("checkEnvAvailable, onTokenSuccess state = $result")
    }
}
