/*
 * Phone-login state: onPhoneChanged recomputes verifyEnabled on every text change, true only when
 * the trimmed text is exactly eleven digits, so " 12345678901 " enables it and ten digits do not.
 */
package com.lorledor.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * 登录模块 - 手机登录 ViewModel
 */
class LoginPhoneViewModel : BaseViewModel() {

    /**
     * 手机号
     */
    var phone: String? = null

    /**
     * Read by LastSendTimeEmitter; stays 0 until some caller assigns it.
     */
    var lastSendTime: Long = 0
    /**
     * 手机号输入监听
     */
    @JvmField
    val phoneField = ObservableField<String>()

    /**
     * 是否可发送手机号
     */
    @JvmField
    val verifyEnabled = ObservableBoolean(false)

    /**
     * 手机号回调监听
     */
    @JvmField
    val onPhoneChanged = TextViewBindingAdapter.OnTextChanged { content, _, _, _ ->
        verifyEnabled.set(content.trim().matches("\\d{11}".toRegex()))
    }



}
