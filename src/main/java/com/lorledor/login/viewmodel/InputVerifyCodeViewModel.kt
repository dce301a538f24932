/*
 * Holds verification-code input: a plain code string plus observable text for data binding.
 */
package com.lorledor.login.viewmodel

import androidx.databinding.ObservableField
import com.garvenix.feature.viewmodel.BaseViewModel

class InputVerifyCodeViewModel : BaseViewModel() {

    var code: String? = null

    @JvmField
    val codeText = ObservableField<CharSequence>()

}
