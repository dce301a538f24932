/*
 * Receives the token outcome of the login page and reports it through callback as (token,
 * requestId). Every call uses AuthState.authHelper, which must be non-null. Failure hides the
 * loading view, then either reports (null, null) or finishes all activities, and finally closes
 * the page and detaches this listener. Success hides the loading view, but only code 600000 passes
 * the token on, closes the page and detaches.
 */
package login

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import app.ui2.logDebug

class LoginTokenListener(val callback: Function2<in String?, in String?, Unit>) :
    TokenResultListener {
    override fun onTokenFailed(result: String) {
        logDebug("获取token失败：$result")
        AuthState.authHelper!!.hideLoginLoading()
        try {
            val retBean = TokenRet.fromJson(result)
            // Code 700000 runs ActivityUtils.finishAllActivities() in place of the callback. A null or unparsable result
            // reports (null, null).
            if ("700000" == retBean?.code) {
                ActivityUtils.finishAllActivities()
            } else {
                callback(null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null, null)
        }
        AuthState.authHelper!!.quitLoginPage()
        AuthState.authHelper!!.setAuthListener(null)
    }

    override fun onTokenSuccess(result: String) {
        AuthState.authHelper!!.hideLoginLoading()
        try {
            // If parsing fails here, the exception is only printed: callback is not called and the
            // page stays open.
            val retBean = TokenRet.fromJson(result)
            if ("600001" == retBean.code) {
                logDebug("唤起授权页成功：$result")
            }
            if ("600000" == retBean.code) {
                logDebug("获取token成功：$result")
                callback(retBean.token, retBean.requestId)
                AuthState.authHelper!!.quitLoginPage()
                AuthState.authHelper!!.setAuthListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
