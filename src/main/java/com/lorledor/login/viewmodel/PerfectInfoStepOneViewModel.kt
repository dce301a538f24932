/*
 * Step-one profile state: a lateinit token that ErrorResultEmitter and LoadingTokenEmitter read,
 * plus observable nickname fields for binding.
 */
package com.lorledor.login.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.login.entity.LoginToken
import com.garvenix.feature.viewmodel.BaseViewModel

class PerfectInfoStepOneViewModel : BaseViewModel(){

    lateinit var token : LoginToken

    @JvmField
    var nickname : ObservableField<String> = ObservableField()

    @JvmField
    val nicknameText = ObservableField<CharSequence>()

}
