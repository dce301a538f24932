package com.lorledor.mine.viewmodel

import com.garvenix.feature.viewmodel.BaseViewModel
import holder.MultiHolder
import app.user.UserApi
import app.user.UserApiProvider

class AccountSecurityViewModel : BaseViewModel() {

    val accountService: MultiHolder = UserApiProvider.api

    /**
     * Any type value is forwarded unchanged; the cast requires the holder's instance to implement
     * UserApi.
     */
    fun logoff(type: Int) = launchAsLiveData {
        (accountService.instance as UserApi).logoff(type)
    }

}
