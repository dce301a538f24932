/*
 * Forwards account log-off requests to the user API and exposes each call's outcome as LiveData
 * for the screen to observe.
 */
package com.lorledor.mine.viewmodel

import com.garvenix.feature.viewmodel.BaseViewModel
import app.user.UserApi
import app.user.UserApiProvider

class AccountSecurityViewModel : BaseViewModel() {

    val accountService: UserApi = UserApiProvider.api

    /**
     * Any type value is forwarded unchanged.
     */
    fun logoff(type: Int) = launchAsLiveData {
        accountService.logoff(type)
    }

}
