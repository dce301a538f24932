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
 * ApiUtils learns the @Api classes from its Gradle plugin, which this build lacks, so the login
 * module's implementation is registered here, by name, before the lookup.
 */
@JvmField
@Suppress("UNCHECKED_CAST")
val instance: ILoginExport = run {
    ApiUtils.register(Class.forName("com.lorledor.login.LoginExport") as Class<out ApiUtils.BaseApi>)
    ApiUtils.getApi(ILoginExport::class.java)!!
}
