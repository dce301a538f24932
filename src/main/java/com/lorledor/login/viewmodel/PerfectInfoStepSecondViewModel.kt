package com.lorledor.login.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.common.constant.Gender
import com.lorledor.login.entity.LoginToken
import com.garvenix.feature.viewmodel.BaseViewModel
import java.util.Date

class PerfectInfoStepSecondViewModel : BaseViewModel() {

    lateinit var token: LoginToken

    val nickname = ObservableField<String>()
    val nicknameText = ObservableField<String>()

    val genderField = ObservableField<Gender>()
    var gender: Gender = Gender.OTHER
    var birthday: Date? = null

    /**
     * Holds (adminArea, locality) as RequestLocationCallback builds them, and is the timeout
     * fallback; starts as (null, null).
     */
    var location: Pair<String?, String?> = Pair(null, null)
}
