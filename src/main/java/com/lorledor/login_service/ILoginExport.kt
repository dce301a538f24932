package com.lorledor.login_service

import androidx.navigation.NavController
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

    abstract fun getText(): String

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
