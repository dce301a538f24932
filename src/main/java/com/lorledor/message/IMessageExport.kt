package com.lorledor.message

import com.blankj.utilcode.util.ApiUtils

/**
 * The message module's service, found through ApiUtils. Only what callers outside the module use
 * so far.
 */
abstract class IMessageExport : ApiUtils.BaseApi() {

    /** Drops the signed-in user's IM session and unread state (on logout). */
    abstract fun clear()

    /** Opens the IM session of the user just logged in. */
    abstract fun onLoggedIn()
}
