/*
 * Implements the login service around a LoginToken whose step_info drives routing: 0 leads to the
 * home login page, 1 and 2 lead to two profile pages, and any step above 2 counts as logged in.
 * onLoginRequired either routes straight to the page for the current step or, at step 0, runs the
 * one-tap phone-number flow. That flow makes sure the auth helper exists, registers the lifecycle
 * callbacks, requests a token and exchanges it through LoginRepository before navigating. setToken
 * keeps the in-memory token and its cached copy together and notifies the messaging module once
 * logged in.
 */
package com.lorledor.login

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.navigation.navigation.getDestinationId
import com.lorledor.login.entity.LoginToken
import com.lorledor.login_service.ILoginExport
import com.garvenix.feature.vo.isError
import com.garvenix.feature.vo.isSuccess
import com.lorledor.common.utils.showErrorToast
import login.AuthState
import login.EnvCheckListener
import login.LoginTokenListener
import app.im.MessageExportHolder
import repository.LoginRepository
import res.ids.StringIds
import resource.toLiveData
import app.ui2.getResString
import app.ui2.toJson2

@ApiUtils.Api
internal class LoginExport : ILoginExport() {

    /**
     * Acts only at step 0: it creates the auth helper with an EnvCheckListener, enables SDK
     * logging in debug builds, applies the key from string resources and starts the environment
     * check.
     */
    override fun onLoginSuccess() {
        if (step == 0) {
            val appContext = Utils.getApp()
            val appKey = getResString(StringIds.number_auth_secret)
            AuthState.authHelper = PhoneNumberAuthHelper.getInstance(appContext, EnvCheckListener())
            AuthState.authHelper!!.reporter.setLoggerEnable(AppUtils.isAppDebug())
            AuthState.authHelper!!.setAuthSDKInfo(appKey)
            AuthState.authHelper!!.checkEnvAvailable(2)
        }
    }

    override fun getToken(): String? {
        return getCurrentToken()?.rongcloud_token
    }

    override fun getUserId(): String {
        return getCurrentToken()?.user_id ?: ""
    }

    /**
     * Steps 1 and 2 are the profile pages, so only a step above 2 counts as logged in.
     */
    override fun isLoggedIn(): Boolean {
        return step > 2
    }

    override fun onLogout() {
        setToken(null)
    }

    override fun onLoginRequired(controller: NavController?, block: (Int) -> Unit) {
        var callback = block
        if (step == 0) {
            // Creates the helper here when onLoginSuccess has not run yet, so the later !! calls
            // have a value.
            if (AuthState.authHelper == null)
                onLoginSuccess()
            if (controller != null) {
                // With a controller, each destination is opened with the back stack popped up to
                // the graph root, and then the caller's block gets the same id.
                callback = {
                    controller.navigate(it, null, navOptions {
                        popUpTo(controller.graph.id)
                    })
                    block(it)
                }
            }
            // Unregistered inside beforeCallback, which runs once the token result arrives.
            Utils.getApp().registerActivityLifecycleCallbacks(this.callback)
            val config = AuthUiConfig.authUIConfig
            // 一键登录取号结果，token 为空时跳转到当前登录步骤页
            val beforeCallback = { authToken: String?, requestId: String? ->
                if (authToken == null) {
                    callback(getStepDestination())
                } else {
                    LoginRepository.remote.loginByFast(authToken, requestId!!, "PushClient.getRegisterId(Utils.getApp())")
                            .toLiveData()
                            .observeForever { resource ->
                                // An error toast is shown before branching; a loading status does
                                // nothing else. The token is stored before the next destination is
                                // read, so that destination reflects the logged-in state.
                                resource.showErrorToast()
                                if (resource.isSuccess) {
                                    setToken(resource.data)
                                    callback(getStepDestination())
                                } else if (resource.isError) {
                                    // An error sends the user to the home login page instead of
                                    // the step page.
                                    callback(getDestinationId("http://login/home"))
                                }
                            }
                }
                Utils.getApp().unregisterActivityLifecycleCallbacks(this.callback)
            }
            // The token is requested with a 5000 ms timeout only when the environment check
            // passed; otherwise the flow goes to the step page as if no token came back.
            if (AuthState.envAvailable) {
                AuthState.authHelper!!.setAuthUIConfig(config)
                val listener = LoginTokenListener(beforeCallback)
                AuthState.authHelper!!.setAuthListener(listener)
                AuthState.authHelper!!.getLoginToken(Utils.getApp(), 5000)
            } else {
                AuthState.authHelper!!.setAuthListener(null)
                beforeCallback.invoke(null, null)
            }
        } else {
            callback(getStepDestination())
        }
    }

    private val callback by lazy { LoginLifecycleCallbacks() }

    val step: Int
        get() = getCurrentToken()?.step_info ?: 0

    @IdRes
    fun getStepDestination(): Int {
        // A null token or a null step_info goes to home, 1 goes to perfect_info_first, 2 goes to
        // perfect_info_second, and any step above 2 returns 0.
        return getCurrentToken()?.step_info?.let {
            when (it) {
                0 -> {
                    getDestinationId("http://login/home")
                }
                1 -> {
                    getDestinationId("http://login/perfect_info_first")
                }
                2 -> {
                    getDestinationId("http://login/perfect_info_second")
                }
                else -> 0
            }
        } ?: getDestinationId("http://login/home")
    }

    internal fun getCurrentToken(): LoginToken? =
            token ?: LoginToken.getToken()

    internal fun setToken(token: LoginToken?) {
        // A token without a user_id inherits the previous one's, or an empty string. For example,
        // if user 42 is stored and a reply carries only step 3, the saved token keeps 42.
        if (token?.user_id.isNullOrEmpty() && token != null) {
            token.user_id = this.token?.user_id ?: ""
        }
        this.token = token
        LoginToken.cache(token?.toJson2)
        // Calls onLoggedIn on every setToken while past step 2, not only on the change into that
        // state.
        if (isLoggedIn()) {
            MessageExportHolder.messageExport.onLoggedIn()
        }
    }

    @JvmField
    internal var token: LoginToken? = null
}
