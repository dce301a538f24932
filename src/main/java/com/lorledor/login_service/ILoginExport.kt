package com.lorledor.login_service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ApiUtils

/**
 * The login module's service, found through ApiUtils.
 */
abstract class ILoginExport : ApiUtils.BaseApi() {

    /**
     * Starts the one-key login SDK; called once at app start.
     */
    abstract fun onLoginSuccess()

    abstract fun getToken(): String?

    abstract fun getUserId(): String

    abstract fun isLoggedIn(): Boolean

    abstract fun onLogout()

    /**
     * Works out the login step page and hands its destination id to block; with a controller it
     * navigates there first.
     */
    abstract fun onLoginRequired(controller: NavController?, block: (Int) -> Unit)
}

/**
 * The login module's implementation (registered at start-up, see registerExports).
 */
@JvmField
val instance: ILoginExport = ApiUtils.getApi(ILoginExport::class.java)!!

/**
 * Runs block when the user is logged in; otherwise, with toLogin, opens the login page of the
 * user's step in the top activity's navigation.
 */
fun whenLogin(toLogin: Boolean, block: () -> Unit) {
    if (instance.isLoggedIn()) block()
    else if (toLogin) instance.onLoginRequired(
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment?.findNavController()
    ) {}
}

/**
 * As whenLogin, with the login page opened from the fragment's navigation.
 */
fun requireLogin(fragment: Fragment, toLogin: Boolean, block: () -> Unit) {
    if (instance.isLoggedIn()) block()
    else if (toLogin) instance.onLoginRequired(fragment.findNavController()) {}
}
