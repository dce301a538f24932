package com.lorledor.login.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.LocationPermissionCallback
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.garvenix.feature.vo.Resource
import com.lorledor.common.constant.Gender
import com.lorledor.login.entity.LoginToken
import com.garvenix.feature.viewmodel.BaseViewModel
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PerfectInfoStepSecondViewModel : BaseViewModel() {

    lateinit var token: LoginToken

    @JvmField
    val nickname = ObservableField<String>()
    @JvmField
    val nicknameText = ObservableField<String>()

    @JvmField
    val genderField = ObservableField<Gender>()
    /**
     * The gender the page's icons set in genderField; OTHER until one is tapped.
     */
    val gender: Gender
        get() = genderField.get() ?: Gender.OTHER
    var birthday: Date? = null

    /**
     * Holds (adminArea, locality) as RequestLocationCallback builds them, and is the timeout
     * fallback; starts as (null, null).
     */
    var location: Pair<String?, String?> = Pair(null, null)

    /**
     * The device's (province, city) once the location permission was asked: the first fix wins,
     * after 3 s the saved location stands in.
     */
    fun requestLocation(): LiveData<Resource<Pair<String?, String?>>> {
        val result = MutableLiveData<Resource<Pair<String?, String?>>>(Resource.loading())
        val isLocating = Ref.BooleanRef()
        val timeoutJob = viewModelScope.launch { LocationTimeoutTask(isLocating, result, this@PerfectInfoStepSecondViewModel).run() }
        PermissionUtils.permission(PermissionConstants.LOCATION)
            .callback(LocationPermissionCallback(RequestLocationCallback(isLocating, timeoutJob, result)))
            .request()
        return result
    }
}
