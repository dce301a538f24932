/*
 * Adds subscribe, which sends a like action for the id held in userIdTrigger.
 */
package com.lorledor.mine.viewmodel

import app.api.AppRepository

/**
 * 她/他的信息ViewModel
 */
class UserViewModel : MineViewModel() {

    fun subscribe(action: Int) = launchAsLiveData {
        AppRepository.repository.api.likeOpt(userIdTrigger.value!!, action)
    }
}
