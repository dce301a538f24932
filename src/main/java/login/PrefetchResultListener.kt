/*
 * Prefetch listener that only logs: failures with their result text, successes with the vendor.
 */
package login

import com.mobile.auth.gatewayauth.PreLoginResultListener
import app.ui2.logDebug

class PrefetchResultListener : PreLoginResultListener {
    override fun onTokenFailed(vendor: String, result: String) {
        logDebug("预取号失败：, $result")
    }

    override fun onTokenSuccess(vendor: String) {
        logDebug("预取号成功: $vendor")
    }
}
